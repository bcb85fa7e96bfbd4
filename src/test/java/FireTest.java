import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

public class FireTest
{
	@Test
	void spaceFiresInTheFacingDirectionAndALogStopsTheShot()
	{
		Game game = Player.startPlaying();
		// The ship starts facing right on the top log, level with a peasant who patrols it.
		Player.assertGaps(750, Player.fire("arrow_right.png", 1700));
		// The shot kills the peasant, leaving 2 of map 1's 3.
		Player.waitFor("the peasant in line to die", () -> Player.all(AlienEntity.class).size() == 2, 5000);

		Player.tap(KeyEvent.VK_LEFT);
		Player.press(KeyEvent.VK_SPACE);
		Player.waitFor("a shot to the left", () -> {
			Entity shot = Player.first(ShotEntity.class, "arrow_left.png");
			// The movement is checked as well as the sprite, so a left-facing image on a shot
			// flying right would fail.
			return shot != null && shot.getHorizontalMovement() < 0;
		}, 1500);
		Player.release(KeyEvent.VK_SPACE);

		Player.goTo(1, 1);
		// Standing on the log at y 395, a crate at x 744 is in the way of a shot to the right.
		Player.waitFor("a quiet spot", () -> Player.clear(600, 335), 5000);
		game.ship.setX(600);
		game.ship.setY(335);
		Player.tap(KeyEvent.VK_RIGHT);
		Player.press(KeyEvent.VK_SPACE);
		Player.waitFor("a shot", () -> Player.first(ShotEntity.class, "arrow_right.png") != null, 1500);
		Entity shot = Player.first(ShotEntity.class, "arrow_right.png");
		Player.release(KeyEvent.VK_SPACE);
		Player.waitFor("the shot to stop", () -> !game.entities.contains(shot), 1000);
		assertTrue(shot.getX() < 790, "the shot went on to x " + shot.getX());
	}
}
