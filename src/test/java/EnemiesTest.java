import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class EnemiesTest
{
	@Test
	void peasantsThrowPitchforksAndTouchingOneCostsALife()
	{
		Game game = Player.startPlaying();
		Entity ship = game.ship;
		// On the log at y 450 no peasant is level with the ship, so none throws.
		ship.setX(20);
		ship.setY(390);
		Player.pause(2000);
		assertNull(Player.first(ShotEntity.class, "pitchfork_left.png"));
		assertNull(Player.first(ShotEntity.class, "pitchfork_right.png"));
		assertEquals(100, ship.health);

		// On the top log the peasant who patrols it throws once it is within 300 px.
		ship.setX(0);
		ship.setY(90);
		Player.waitFor("a pitchfork", () -> Player.first(ShotEntity.class, "pitchfork_left.png") != null, 8000);
		Entity peasant = Player.peasant(y -> y < 100);
		// A few px more for the peasant's walk while the test polls.
		assertTrue(peasant.getX() - ship.getX() <= 305);
		Player.waitFor("a hit", () -> ship.health < 100, 3000);
		// One pitchfork takes 5 from the full 100.
		assertEquals(95, ship.health);
		// 95 health shows HB_190, as the full 100 shows HB_200.
		Player.waitFor("the health bar", () -> game.HealthBar.sprite == Player.sprite("HB_190.bmp"), 500);

		// Touching a peasant costs a whole life, not health, and sends the ship back.
		ship.setX(peasant.getX());
		ship.setY(peasant.getY());
		Player.waitFor("a life lost", () -> game.lives == 2, 1000);
		Player.waitFor("the lives bar", () -> game.LivesB.sprite == Player.sprite("lifes_2.png"), 500);
		assertTrue(ship.getX() < 10 && ship.getY() < 100, "back at the area's start");
	}
}
