/*
 * Runs the plug-in end to end on the Host harness and checks what each player and the console
 * received. Each test first calls iniciar, which points the update check at a local file and
 * starts a fresh Host in the temporary folder; the Bukkit statics and Main.mensagens that the
 * helpers read exist only after that. Typed lines join players, run commands and click, and the
 * scheduler is ticked directly where exact timing matters.
 */
package midaVia.Eventos;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.Host;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import midaVia.Main;
import midaVia.APIs.ItemGlow;

/** Each test enables the plug-in from plugin.yml in a server of its own. */
class MidaViaTest
{
	@TempDir
	Path pasta;
	private Host host;
	private Player ana;

	/** versao: what the update address answers; null, an address that can't be read. */
	private void iniciar(String versao) throws Exception
	{
		Path arquivo = pasta.resolve("versao.txt");
		// With null nothing is written, so the address points at a missing file and the update
		// check fails.
		if(versao != null) Files.write(arquivo, versao.getBytes());
		System.setProperty("midavia.update.url", arquivo.toUri().toString());
		// The property must be set first, because enabling the plug-in in this constructor already
		// runs the update check.
		host = new Host(pasta.toFile());
	}

	private static List<String> recebidas(String nome) { return Bukkit.getPlayer(nome).recebidas; }

	private static String msg(String path) { return Main.mensagens.message(path); }

	private static String console() { return String.join("\n", Bukkit.getConsoleSender().recebidas); }

	@Test
	void ligaRegistraEDesliga() throws Exception
	{
		iniciar("1.0");
		assertTrue(console().contains("Parabens, voce esta com a versao mais atualizada do plug-in!"));
		assertTrue(console().contains("§6Plugin midaVia inciado!"));
		assertTrue(Files.exists(pasta.resolve("plugins/midaVia/config.yml")));
		assertTrue(Files.exists(pasta.resolve("plugins/midaVia/Mensagens.yml")));

		host.linha("join Ana op");
		host.linha("Ana /olhodeus");
		// With an up-to-date version an op gets nothing on joining, so the give message is Ana's
		// only line.
		assertEquals("§aVoce recebeu o Olho de Deus!", String.join("", recebidas("Ana")));
		host.parar();
		assertTrue(console().contains("§6Plugin midaVia desligado!"));
	}

	@Test
	void versaoNovaAvisaOConsoleEOsOps() throws Exception
	{
		iniciar("2.0");
		assertTrue(console().contains("§cVersao Atual: §f1.0  |  §aVersao Nova: §f2.0"));
		host.linha("join Ana op");
		host.linha("join Bia");
		// An op joining while a newer version exists gets three lines, the second being the
		// version line; the non-op Bia gets none.
		assertEquals(3, recebidas("Ana").size());
		assertEquals("§cVersao Atual: §f1.0  |  §aVersao Nova: §f2.0", recebidas("Ana").get(1));
		assertTrue(recebidas("Bia").isEmpty());
	}

	@Test
	void enderecoIlegivelAindaLiga() throws Exception
	{
		iniciar(null);
		assertTrue(console().contains("§6Plugin midaVia inciado!"));
	}

	@Test
	void daOOlho() throws Exception
	{
		iniciar("1.0");
		host.linha("join Ana op");
		host.linha("join Bia");
		host.linha("Ana /olhodeus");
		// bi finds Bia by prefix, and the reply names the player as typed, so Give Outros is
		// expected with bi.
		host.linha("Ana /olhodeus bi");
		host.linha("Ana /olhodeus Bia 3");
		assertEquals(Material.EYE_OF_ENDER, Bukkit.getPlayer("Ana").getItemInHand().getType());
		ItemMeta meta = Bukkit.getPlayer("Ana").getItemInHand().getItemMeta();
		assertEquals("§5§lOlho de Deus", meta.getDisplayName());
		assertEquals(Arrays.asList("§7Clique com o botao direito para", "§7espiar o servidor por um tempo."), meta.getLore());
		assertTrue(meta.getEnchants().containsKey(new ItemGlow(70)));
		assertEquals(4, Bukkit.getPlayer("Bia").getItemInHand().getAmount());

		String outros = msg("Mensagens.Give Outros");
		assertEquals(Arrays.asList(msg("Mensagens.Give"), outros.replace("%player%", "bi"), outros.replace("%player%", "Bia")), recebidas("Ana"));
		assertEquals(Collections.nCopies(2, msg("Mensagens.Give")), recebidas("Bia"));
	}

	@Test
	void errosNaoDaoNada() throws Exception
	{
		iniciar("1.0");
		host.linha("join Ana op");
		host.linha("join Bia");
		host.linha("/olhodeus");
		List<String> console = Bukkit.getConsoleSender().recebidas;
		// The console is not a player, and the executor's false return adds the usage line after
		// the refusal.
		assertEquals(Arrays.asList("§6Apenas Jogadores.", "§cUse: /olhodeus [jogador] [quantia]"), console.subList(console.size() - 2, console.size()));

		for(String linha : new String[] {"Bia /olhodeus", "Bia /olhodeus Ana", "Bia /olhodeus Ana 2", "Ana /olhodeus Zeca", "Ana /olhodeus Zeca 2", "Ana /olhodeus Bia abc", "Ana /olhodeus Bia 0"}) host.linha(linha);
		assertEquals(Collections.nCopies(3, msg("Mensagens.Permissao")), recebidas("Bia"));
		String inexistente = msg("Mensagens.Player Inexistente").replace("%player%", "Zeca");
		// An unknown player gives Player Inexistente with the typed name, with or without an
		// amount; abc and 0 are both invalid amounts.
		assertEquals(Arrays.asList(inexistente, inexistente, msg("Mensagens.Numero Invalido"), msg("Mensagens.Numero Invalido")), recebidas("Ana"));
		assertNull(Bukkit.getPlayer("Ana").getInventory().getItem(0));
		assertNull(Bukkit.getPlayer("Bia").getInventory().getItem(0));
	}

	/** Ana, an op at 10 70 10, holds that many eyes and has received nothing yet. */
	private void comOlhos(int olhos) throws Exception
	{
		iniciar("1.0");
		host.linha("join Ana op");
		host.linha("Ana /olhodeus Ana " + olhos);
		host.linha("Ana move 10 70 10");
		ana = Bukkit.getPlayer("Ana");
		ana.recebidas.clear();
	}

	private List<String> ultimas(int n) { return ana.recebidas.subList(ana.recebidas.size() - n, ana.recebidas.size()); }

	@Test
	void usarOOlho() throws Exception
	{
		comOlhos(3);
		host.linha("Ana right");
		// Right-clicking switches Ana to spectator and uses one eye, 3 to 2.
		assertEquals(Arrays.asList("game mode: SPECTATOR", msg("Mensagens.Ativado")), ana.recebidas);
		assertEquals(2, ana.getItemInHand().getAmount());

		String barra = "action bar: " + msg("Action Bar.Ativado");
		Bukkit.getScheduler().tick(1);
		// One tick later come the action bar and a title with times 1 40 1 and an empty subtitle.
		assertEquals(Arrays.asList(barra, "times: 1 40 1", "title: " + msg("Title.Ativado"), "subtitle: "), ultimas(4));
		Bukkit.getScheduler().tick(598);
		// After 599 ticks the bar has been shown 15 times and Ana is still a spectator.
		assertEquals(15, Collections.frequency(ana.recebidas, barra));
		assertEquals(GameMode.SPECTATOR, ana.getGameMode());

		Bukkit.getScheduler().tick(1);
		// The 600th tick ends the eye: survival again, the ending bar, title and message, then a
		// teleport back to where she clicked, 10 70 10.
		assertEquals(Arrays.asList("game mode: SURVIVAL", "action bar: " + msg("Action Bar.Desativado"), "times: 1 40 1", "title: " + msg("Title.Desativado"), "subtitle: ", msg("Mensagens.Desativado"), "teleport: 10.0 70.0 10.0"), ultimas(7));
		host.linha("wait 10");
		// Ten more seconds add no bar, so the repeating bar stopped with the eye.
		assertEquals(15, Collections.frequency(ana.recebidas, barra));
	}

	@Test
	void voltarAoSpawn() throws Exception
	{
		Files.createDirectories(pasta.resolve("plugins/midaVia"));
		// Written before comOlhos starts the host; with these values the eye ends within one
		// 20-tick wait and sends Ana to spawn, 0 64 0, not back to 10 70 10.
		Files.write(pasta.resolve("plugins/midaVia/config.yml"), "VoltarAoSpawn: true\nDuracao: 1\n".getBytes("UTF-8"));
		comOlhos(1);
		host.linha("Ana right");
		assertNull(ana.getInventory().getItem(0));
		host.linha("wait 1");
		assertEquals("teleport: 0.0 64.0 0.0", ultimas(1).get(0));
	}

	@Test
	void cliquesQueNaoUsamOOlho() throws Exception
	{
		comOlhos(2);
		host.linha("join Bia");
		host.linha("Ana left");
		host.linha("Bia right");
		// A left click and a right click with an empty hand start nothing.
		assertTrue(ana.recebidas.isEmpty());
		assertTrue(recebidas("Bia").isEmpty());

		host.linha("Ana right");
		host.linha("Ana right");
		assertEquals(1, ana.getItemInHand().getAmount());
		// The second right click, made while the eye is on, uses no eye and only warns.
		assertEquals(msg("Mensagens.Interagir Olho Ativado"), ultimas(1).get(0));
	}

	@Test
	void bloqueiaEnquantoAtivo() throws Exception
	{
		comOlhos(1);
		host.linha("join Bia op");
		host.linha("Ana right");
		assertTrue(host.linha("Ana /olhodeus").isCancelled());
		assertTrue(host.linha("Ana say oi").isCancelled());
		assertEquals(Arrays.asList(msg("Mensagens.Comando Olho Ativado"), msg("Mensagens.Interagir Olho Ativado")), ultimas(2));
		assertNull(ana.getInventory().getItem(0));

		for(String acao : new String[] {"left", "pickup", "drop", "armorstand", "inventory", "damage"})
		{
			assertTrue(host.linha("Ana " + acao).isCancelled(), acao);
			assertFalse(host.linha("Bia " + acao).isCancelled(), acao);
		}
		assertFalse(host.linha("Bia say oi").isCancelled());
		assertFalse(host.linha("Bia /olhodeus").isCancelled());
	}

	@Test
	void sairComOOlhoAtivo() throws Exception
	{
		comOlhos(2);
		host.linha("Ana right");
		host.linha("Ana quit");
		assertNull(ana.getInventory().getItem(0));
		// Quitting with the eye on ends it: her last two lines are survival and a teleport to
		// spawn, not back to 10 70 10.
		assertEquals(Arrays.asList("game mode: SURVIVAL", "teleport: 0.0 64.0 0.0"), ultimas(2));
		assertFalse(Eventos.ativos.contains(ana));
	}
}
