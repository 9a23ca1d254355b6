/*
 * Each test starts with no ServerInformation folder, enables a new Information and runs its
 * commands through getCommand(name).execute with a Sender that keeps every message. It then
 * compares those messages, or the config file on disk, with exact expected text. Edits are written
 * to CONFIG between steps, so a later enable or a reload command reads the edited file rather than
 * the bundled one.
 */
package com.Callera;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs each command the way the server does: Information is created and enabled, then the command
 * that plugin.yml declares is executed with a sender that records what it is sent.
 */
public class InformationTest {

	/**
	 * A section sign followed by 7 or c is what ChatColor.GRAY or RED prints, so these are the
	 * exact strings the plugin must send.
	 */
	static final String HEADER = "\u00a77--------- \u00a7cServer Information \u00a77---------";
	static final String FOOTER = "\u00a77-------------------------------------";
	static final String PREFIX = "\u00a77[\u00a7cServer Information\u00a77] \u00a7c";
	/**
	 * Header and Footer use &a, which the expected output turns into the section sign; Vote has a
	 * title but no list.
	 */
	static final String EDITED = "Header: '&aNew'\nFooter: '&aEnd'\nWebsite:\n  Title: T\n  Link: L\nVote:\n  Title: V\n";
	/**
	 * Relative to the working folder, matching the stub JavaPlugin's plugins/<name>/config.yml, so
	 * ServerInformation must be the name in plugin.yml.
	 */
	static final Path CONFIG = Paths.get("plugins/ServerInformation/config.yml");

	Information plugin;

	/**
	 * hasPermission is true only for the one name given, so a null permission grants nothing.
	 */
	static class Sender implements CommandSender {
		final List<String> messages = new ArrayList<>();
		final String permission;

		Sender(String permission) {
			this.permission = permission;
		}

		public void sendMessage(String message) {
			messages.add(message);
		}

		public boolean hasPermission(String name) {
			return name.equals(permission);
		}
	}

	@Before
	public void freshServer() throws IOException {
		new File("plugins").mkdir();
		// The file goes first because deleteIfExists on a folder that still holds files throws.
		Files.deleteIfExists(CONFIG);
		Files.deleteIfExists(CONFIG.getParent());
	}

	/**
	 * A new instance each time, so a second call acts like a server restart over the same files.
	 */
	void enable() {
		plugin = new Information();
		plugin.onEnable();
	}

	/**
	 * An undeclared name makes getCommand return null, and the call then throws.
	 */
	List<String> run(String permission, String name, String... args) {
		Sender sender = new Sender(permission);
		plugin.getCommand(name).execute(sender, name, args);
		return sender.messages;
	}

	@Test
	public void enableCopiesTheBundledConfigOnceAndKeepsAnEditedOne() throws Exception {
		enable();
		assertEquals(new String(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI()))), new String(Files.readAllBytes(CONFIG)));
		Files.write(CONFIG, EDITED.getBytes());
		enable();
		assertEquals(EDITED, new String(Files.readAllBytes(CONFIG)));
		// After the edit, &a becomes a colour code, while Title and Link are sent with one leading
		// space and no colour.
		assertEquals(Arrays.asList("\u00a7aNew", " T", " L", "\u00a7aEnd"), run(null, "website"));
	}

	@Test
	public void linkCommandsSendHeaderTitleLinkFooterAndNothingWithArguments() {
		enable();
		String[][] cases = {{"website", "Website:", "www."}, {"discord", "Discord:", "discord."}, {"donate", "Donate:", "store."}, {"teamspeak", "TeamSpeak:", "ts."}};
		for (String[] c : cases) {
			assertEquals(Arrays.asList(HEADER, " \u00a7c" + c[1], " \u00a77" + c[2] + "example.com", FOOTER), run(null, c[0]));
			assertEquals(Collections.emptyList(), run(null, c[0], "x"));
		}
	}

	@Test
	public void listCommandsSendALinePerEntryAndNoneWithoutTheList() throws IOException {
		enable();
		assertEquals(Arrays.asList(HEADER, " \u00a7cVote for us:", "\u00a77 - \u00a77vote1.example.com", "\u00a77 - \u00a77vote2.example.com", FOOTER), run(null, "vote"));
		assertEquals(Arrays.asList(HEADER, " \u00a7cCommands:", "\u00a77 - \u00a77/website \u00a78- our website", "\u00a77 - \u00a77/vote \u00a78- where to vote", FOOTER), run(null, "commands"));
		assertEquals(Collections.emptyList(), run(null, "vote", "x"));
		// Titles without lists: vote and commands then send only header, title and footer.
		Files.write(CONFIG, (EDITED + "Commands:\n  Title: C\n").getBytes());
		enable();
		assertEquals(Arrays.asList("\u00a7aNew", " V", "\u00a7aEnd"), run(null, "vote"));
		assertEquals(Arrays.asList("\u00a7aNew", " C", "\u00a7aEnd"), run(null, "commands"));
	}

	@Test
	public void informationShowsAboutAndReloadNeedsThePermission() throws IOException {
		enable();
		assertEquals(Arrays.asList("\u00a77 --------- \u00a7cServer Information\u00a77 ---------", PREFIX + "v1.1 Created By: _Devon", PREFIX + "Reload: /information reload"), run(null, "information"));
		assertEquals(Collections.emptyList(), run(null, "information", "help"));
		Files.write(CONFIG, EDITED.getBytes());
		// serverinformation.other is not the reload permission, so the refused reload leaves the
		// new file unread, as the next website header shows.
		assertEquals(Arrays.asList("\u00a77[\u00a7cPermissions\u00a77] \u00a7cHey! You do not have permission for this action."), run("serverinformation.other", "information", "reload"));
		assertEquals(HEADER, run(null, "website").get(0));
		assertEquals(Arrays.asList(PREFIX + "Reloading, Please Wait...", PREFIX + "Reload Complete!"), run("serverinformation.reload", "information", "reload"));
		assertEquals(Arrays.asList("\u00a7aNew", " T", " L", "\u00a7aEnd"), run(null, "website"));
	}
}
