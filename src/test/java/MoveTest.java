/*
 * Checks walking, jumping and blocking by sending arrow keys through Player and reading the ship's
 * position, facing and sprite. The game loop moves the ship on its own thread, so each part places
 * the ship with setX and setY, pauses while it settles onto the log below, then presses keys and
 * polls.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

public class MoveTest
{
	@Test
	void arrowsMoveTheShipAndLogsHoldIt()
	{
		Game game = Player.startPlaying();
		Entity ship = game.ship;
		int start = ship.getX();
		Player.press(KeyEvent.VK_RIGHT);
		Player.waitFor("the ship to walk right", () -> ship.getX() > start + 60, 2000);
		assertTrue(ship.getFacing());
		assertSame(Player.sprite("player_model_bow_right.png"), ship.sprite);
		Player.release(KeyEvent.VK_RIGHT);
		// The pause lets the frames under way finish before the stopped x is read.
		Player.pause(100);
		int stopped = ship.getX();
		Player.pause(300);
		assertEquals(stopped, ship.getX(), "the ship stops when the key is released");

		Player.press(KeyEvent.VK_LEFT);
		Player.waitFor("the ship to walk left", () -> ship.getX() < stopped - 30, 2000);
		Player.release(KeyEvent.VK_LEFT);
		assertFalse(ship.getFacing());
		assertSame(Player.sprite("player_model_bow_left.png"), ship.sprite);

		// A jump from the log at y 450 rises and lands on it again.
		ship.setX(20);
		ship.setY(390);
		Player.pause(200);
		jump(ship);
		Player.waitFor("the jump to rise", () -> ship.getY() < 330, 1000);
		Player.release(KeyEvent.VK_UP);
		Player.waitFor("the ship to land", () -> ship.getY() >= 390 && ship.getVerticalMovement() >= 0, 2000);
		Player.pause(200);
		// The third argument is a delta, so any y from 390 to 396 passes.
		assertEquals(393, ship.getY(), 3, "the ship stands on the log");

		// Under the log at y 300 the same jump is stopped below it.
		ship.setX(300);
		ship.setY(390);
		Player.pause(200);
		jump(ship);
		int top = ship.getY();
		// Take the lowest y over a full second of holding Up, since one reading could miss the top
		// of the arc.
		long end = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < end)
		{
			top = Math.min(top, ship.getY());
			Player.pause(2);
		}
		Player.release(KeyEvent.VK_UP);
		assertTrue(top >= 300 && top < 385, "the jump under the log reached y " + top);

		// In the next area a crate on the log at y 395 stops the ship walking right.
		Player.goTo(1, 1);
		Player.waitFor("a quiet spot", () -> Player.clear(600, 335), 5000);
		ship.setX(600);
		ship.setY(335);
		Player.press(KeyEvent.VK_RIGHT);
		Player.pause(800);
		Player.release(KeyEvent.VK_RIGHT);
		// The ship must stop at x 704, 40 px short of the crate at 744, within 6 px.
		assertEquals(744 - 40, ship.getX(), 6);
	}

	/**
	 * Holds Up until the vertical speed turns negative, which shows the jump has begun; each
	 * caller releases Up itself.
	 */
	private static void jump(Entity ship)
	{
		Player.press(KeyEvent.VK_UP);
		Player.waitFor("the jump", () -> ship.getVerticalMovement() < 0, 1000);
	}
}
