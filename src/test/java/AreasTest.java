/*
 * Plays one game from map 1's first area through four exits on each of three maps, checking the
 * map and area numbers, that each area's enemies leave and new ones come, and that a boss stands
 * between maps. At the end it reads the private message field by reflection to find the win
 * sprite, then watches paratroopers keep dropping in.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

public class AreasTest
{
	@Test
	void exitsAndBossesLeadThroughThreeMapsToTheWin() throws Exception
	{
		Game game = Player.startPlaying();
		String[] backgrounds = {"background.gif", "a2background.gif", "a3background.gif"};
		for (int map = 1; map <= 3; map++)
		{
			assertSame(Player.sprite(backgrounds[map - 1]), game.background);
			for (int area = 0; area < 4; area++)
			{
				assertEquals(map, Player.map());
				assertEquals(area, Player.area());
				// Player.enemies builds a new list, so before keeps the old area's enemies to test
				// against the live entity list.
				ArrayList before = Player.enemies();
				Player.goTo(map, area + 1);
				assertEquals(area + 1, Player.area());
				Player.waitFor("the last area's enemies to go", () -> {
					for (Object o : before)
						if (game.entities.contains(o))
							return false;
					return true;
				}, 2000);
				if (map < 3 || area < 3)
					assertFalse(Player.enemies().isEmpty() && Player.all(BossEntity.class).isEmpty(), "the new area has its enemies");
			}
			if (map < 3)
			{
				// After area 3 the ship is in area 4, where goTo runs killBoss rather than an
				// exit.
				assertEquals(1, Player.all(BossEntity.class).size());
				Player.goTo(map + 1, 0);
				Player.waitFor("the boss to go", () -> Player.all(BossEntity.class).isEmpty(), 1000);
			}
		}
		Field message = Game.class.getDeclaredField("message");
		message.setAccessible(true);
		assertSame(Player.sprite("you-win.png"), message.get(game));

		// Paratroopers keep dropping in the last area.
		HashSet seen = new HashSet();
		Player.waitFor("a second wave of paratroopers", () -> {
			for (Object o : Player.all(CommandoEntity.class))
				if (((Entity) o).sprite == Player.sprite("peasant_cmdo_para.png"))
					seen.add(o);
			return seen.size() >= 8;
		}, 6000);
	}
}
