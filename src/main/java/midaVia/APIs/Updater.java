package midaVia.APIs;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class Updater {

	/**
	 * The first line that the update address answers for the plug-in's resource, 65180. The system
	 * property midavia.update.url names another address.
	 */
	public static String checkVersion()
	{

		try
		{
			URLConnection conexao = new URL(System.getProperty("midavia.update.url", "https://api.spigotmc.org/legacy/update.php?resource=65180")).openConnection();
			conexao.setConnectTimeout(5000);
			conexao.setReadTimeout(5000);
			try(Scanner s = new Scanner(conexao.getInputStream(), "UTF-8"))
			{
				return s.nextLine();
			}
		}catch(Exception e) {
			return "indisponivel";
		}

	}

}
