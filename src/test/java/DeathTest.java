import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class DeathTest
{
	@Test
	void noHealthCostsALifeAndNoLivesEndTheGame()
	{
		Game game = Player.startPlaying();
		Entity ship = game.ship;
		// Walk along the top log 100 px behind its peasant and take its pitchforks.
		Entity peasant = Player.peasant(y -> y < 100);
		// A 40 s cap ends the loop; if no life went, the assertion below fails.
		long end = System.currentTimeMillis() + 40000;
		int lowest = 100;
		while (game.lives == 3 && System.currentTimeMillis() < end)
		{
			lowest = Math.min(lowest, ship.health);
			// At the last hit the ship stands still, so that it is not moved after the respawn.
			if (ship.health > 5)
			{
				// Math.max keeps x at or above 0 while the peasant is within 100 px of the left
				// edge.
				ship.setX(Math.max(0, peasant.getX() - 100));
				// A pixel into the log, so that the log holds the ship up.
				ship.setY(91);
			}
			Player.pause(5);
		}
		assertEquals(2, game.lives);
		assertTrue(lowest <= 5, "lost a life at health " + lowest);
		// notifyDeath lowers the lives first, then moves the ship and refills its health.
		Player.waitFor("the respawn at the area's start with 100 health",
				() -> ship.health == 100 && ship.getX() < 10 && ship.getY() < 100, 500);

		for (int lives = 2; lives > 0; lives--)
		{
			// A final copy of lives, as the lambda can't capture the changing loop variable.
			int left = lives - 1;
			// Standing on an enemy costs a life straight away, so each pass loses one.
			Entity other = (Entity) Player.enemies().get(0);
			ship.setX(other.getX());
			ship.setY(other.getY());
			Player.waitFor("a life lost", () -> game.lives == left && ship.getX() < 10 && ship.getY() < 100, 1000);
		}
		// The loop drops the enemies at the end of the frame that showed the dead screen.
		Player.waitFor("the dead screen and no enemies", () -> game.deadScreen
				&& game.background == Player.sprite("dead_screen.png") && Player.enemies().isEmpty(), 1000);
		Player.type('a');
		// Time for the loop to act on the first key before checking that it did not start a game.
		Player.pause(300);
		assertSame(Player.sprite("dead_screen.png"), game.background, "one key does not start a new game");
		Player.type('a');
		Player.waitFor("a new game", () -> game.background == Player.sprite("background.gif"), 1000);
		Player.waitFor("map 1's peasants", () -> Player.all(AlienEntity.class).size() == 3, 1000);
		assertTrue(Map1.map1 && Map1.area[0]);
		Player.waitFor("the lives and grenades back", () -> game.lives == 3 && game.grenades == 3, 1000);
		Player.waitFor("the bars", () -> game.LivesB.sprite == Player.sprite("lifes_3.png")
				&& game.GrenadeBar.sprite == Player.sprite("grenades_3.png"), 500);
	}
}
