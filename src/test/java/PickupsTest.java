/*
 * Goes through the maps with Player.goTo and stands the ship on pickups at fixed spots, checking
 * the health, grenade count and gun flags each one changes. The helpers share the game field set
 * at the test's start: take waits for enemies to clear before moving the ship, then waits for the
 * pickup to leave the entity list, and health builds on it.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

public class PickupsTest
{
	private Game game;

	@Test
	void pickupsGiveHealthGrenadesAndGuns()
	{
		game = Player.startPlaying();
		Entity ship = game.ship;
		Player.goTo(1, 3);
		health(732, 540);
		Player.goTo(1, 4);
		health(732, 540);

		Player.goTo(2, 2);
		take("m249_pickup.png", 146, 270);
		assertTrue(ship.upgrade1);
		walk("shipR.png", "ship.png");
		Player.assertGaps(250, Player.fire("bullet_small_left.png", 1200));

		// The refill gives 4 grenades, up to 7.
		Player.goTo(3, 0);
		take("grenade_re-fill.png", 32, 460);
		assertEquals(7, game.grenades);
		Player.goTo(3, 2);
		take("grenade_re-fill.png", 32, 540);
		// A second refill at 7 leaves the count at 7, so the cap holds.
		assertEquals(7, game.grenades);
		Player.waitFor("the grenade bar", () -> game.GrenadeBar.sprite == Player.sprite("grenades_7.png"), 500);

		Player.goTo(3, 3);
		take("ba_mg_pickup.png", 690, 320);
		assertTrue(ship.upgrade2);
		walk("rambo_mg_right.png", "rambo_mg_left.png");
		// From the floor's left end, fire at the commando who patrols the floor.
		ship.setX(50);
		ship.setY(540);
		Player.tap(KeyEvent.VK_RIGHT);
		Player.press(KeyEvent.VK_SPACE);
		Player.waitFor("a hit to leave an explosion", () -> !Player.all(ExplosionEntity.class).isEmpty(), 3000);
		Player.release(KeyEvent.VK_SPACE);
		Player.assertGaps(500, Player.fire("bullet_large_right.png", 1700));
	}

	/** Health gives 50, up to 150. */
	private void health(int x, int y)
	{
		int before = game.ship.health;
		take("health.png", x, y);
		// For example, 120 health plus 50 is capped at 150.
		assertEquals(Math.min(before + 50, 150), game.ship.health);
	}

	/** A step each way shows the gun's sprites. */
	private void walk(String right, String left)
	{
		Player.tap(KeyEvent.VK_RIGHT);
		assertSame(Player.sprite(right), game.ship.sprite);
		Player.tap(KeyEvent.VK_LEFT);
		assertSame(Player.sprite(left), game.ship.sprite);
	}

	private void take(String pickup, int x, int y)
	{
		// The pickup is found before the ship moves, so its removal can be checked by reference.
		Entity upgrade = Player.first(Upgrade.class, pickup);
		assertNotNull(upgrade, pickup);
		Player.waitFor("a quiet spot", () -> Player.clear(x, y), 10000);
		game.ship.setX(x);
		game.ship.setY(y);
		Player.waitFor(pickup + " taken", () -> !game.entities.contains(upgrade), 1000);
	}
}
