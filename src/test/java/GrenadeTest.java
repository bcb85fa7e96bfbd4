import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

public class GrenadeTest
{
	@Test
	void ctrlThrowsAGrenadeThatExplodesASecondLater()
	{
		Game game = Player.startPlaying();
		Entity ship = game.ship;
		// Facing left, so the grenade goes toward the peasant 320 px to the ship's left.
		Player.tap(KeyEvent.VK_LEFT);
		// Stand on the floor 320 px to the right of where the floor's peasant will be in a second.
		Player.waitFor("the floor's peasant", () -> Player.peasant(y -> y > 530) != null, 3000);
		Entity peasant = Player.peasant(y -> y > 530);
		Player.waitFor("the peasant in the middle of its walk", () -> {
			int next = peasant.getX() + (int) peasant.getHorizontalMovement();
			// With next from 20 to 420 the ship lands between 340 and 740, on the screen.
			return next >= 20 && next <= 420;
		}, 8000);
		ship.setX(peasant.getX() + (int) peasant.getHorizontalMovement() + 320);
		ship.setY(540);
		// Timed from before the tap, so the 60 ms hold and the polling fall in the 950 to 1500 ms
		// window.
		long thrown = System.currentTimeMillis();
		Player.tap(KeyEvent.VK_CONTROL);
		Player.waitFor("the grenade", () -> Player.all(GrenadeEntity.class).size() == 1, 500);
		assertEquals(2, game.grenades);
		Player.waitFor("the grenade bar", () -> game.GrenadeBar.sprite == Player.sprite("grenades_2.png"), 500);

		// The loop drops the grenade at the end of the frame that adds its explosion.
		Player.waitFor("the explosion in place of the grenade", () -> !Player.all(ExplosionEntity.class).isEmpty()
				&& Player.all(GrenadeEntity.class).isEmpty(), 2000);
		long fuse = System.currentTimeMillis() - thrown;
		assertTrue(fuse >= 950 && fuse < 1500, "exploded after " + fuse + " ms");
		Entity explosion = (Entity) Player.all(ExplosionEntity.class).get(0);
		Player.waitFor("the peasant in it to die", () -> !game.entities.contains(peasant), 500);

		// The ship walks into the blast: it takes 25, once.
		int health = ship.health;
		// 11 px in from the explosion's left edge, so the ship overlaps the blast.
		ship.setX(explosion.getX() + 11);
		ship.setY(540);
		Player.waitFor("the blast to clear", () -> !game.entities.contains(explosion), 1000);
		assertEquals(health - 25, ship.health);

		// From two grenades, two throws empty the bar; the third press, with none left, must add
		// no grenade.
		Player.pause(800);
		Player.tap(KeyEvent.VK_CONTROL);
		Player.pause(800);
		Player.tap(KeyEvent.VK_CONTROL);
		Player.waitFor("the grenade bar to empty", () -> game.GrenadeBar.sprite == Player.sprite("grenades_0.png"), 500);
		Player.waitFor("the grenades to explode", () -> Player.all(GrenadeEntity.class).isEmpty(), 2000);
		Player.pause(800);
		Player.tap(KeyEvent.VK_CONTROL);
		Player.pause(100);
		assertTrue(Player.all(GrenadeEntity.class).isEmpty(), "a grenade thrown with none left");
		assertEquals(0, game.grenades);

		// A log's end turns a grenade back and takes 50 off its speed, from either side.
		BlockEntity log = game.blocks[1];
		GrenadeEntity grenade = new GrenadeEntity(game, "sprites/grenade.png", log.getX() - 4, log.getY() + 1);
		grenade.collidesWith(log);
		grenade.setHorizontalMovement(300);
		log.grenadeBounceH(grenade);
		// 300 turned back and cut by 50 gives -250; from the right end, -250 gives 200.
		assertEquals(-250, grenade.getHorizontalMovement());
		grenade.setX(log.getX() + log.getWidth() - 4);
		log.grenadeBounceH(grenade);
		assertEquals(200, grenade.getHorizontalMovement());
	}
}
