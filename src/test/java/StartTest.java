/*
 * Checks what the program shows before and after the first key: the splash screen with full bars,
 * 3 lives, 3 grenades and no peasants, then map 1's background, three peasants and the ship at the
 * left.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class StartTest
{
	@Test
	void splashThenMapOne()
	{
		Game game = Player.start();
		Player.pause(300);
		assertSame(Player.sprite("splash_screen.png"), game.background);
		assertSame(Player.sprite("HB_200.bmp"), game.HealthBar.sprite);
		assertSame(Player.sprite("lifes_3.png"), game.LivesB.sprite);
		assertSame(Player.sprite("grenades_3.png"), game.GrenadeBar.sprite);
		assertEquals(3, game.lives);
		assertEquals(3, game.grenades);
		assertTrue(Player.all(AlienEntity.class).isEmpty(), "nothing plays before a key");

		Player.type('x');
		Player.waitFor("map 1's first area", () -> game.background == Player.sprite("background.gif"), 3000);
		Player.pause(1000);
		assertEquals(3, Player.all(AlienEntity.class).size());
		assertTrue(Map1.map1 && Map1.area[0]);
		// The ship stands on the top-left log at y 150.
		assertTrue(game.ship.getX() < 50);
		// The ship's feet, y plus its height, sit at 150 within 2 px.
		assertEquals(150, game.ship.getY() + game.ship.getHeight(), 2);
	}
}
