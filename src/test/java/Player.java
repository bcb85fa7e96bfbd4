import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.BooleanSupplier;
import java.util.function.IntPredicate;

import javax.swing.JFrame;

/**
 * Plays the real game for the tests: starts it the way the program starts, sends its canvas the
 * keys a player would press and reads what it shows. Map1 is static, so one game runs per JVM.
 */
public class Player
{
	/**
	 * Filled in by find; stays null until the window holds a Game.
	 */
	static Game game;

		/** Start the program and wait until its game loop runs on the splash screen. */
		static Game start()
		{
			// The program's main runs on its own daemon thread, so the test goes on and the JVM
			// can exit without waiting for it.
			Thread main = new Thread(() -> Game.main(new String[0]));
			main.setDaemon(true);
			main.start();
			// LivesB's sprite being set shows the game has got past building its bars; find runs
			// first, so game is not null then.
			waitFor("the game's window", () -> find() != null && game.LivesB.sprite != null, 10000);
			return game;
		}

		private static Game find()
		{
			for (Frame f : Frame.getFrames())
				if (f instanceof JFrame && ((JFrame) f).getRootPane() != null)
					for (Component c : ((JFrame) f).getContentPane().getComponents())
						if (c instanceof Game)
							game = (Game) c;
			return game;
		}

		/** Start the program and type a key, which starts map 1's first area. */
		static Game startPlaying()
		{
			start();
			type('a');
			waitFor("map 1's peasants", () -> all(AlienEntity.class).size() == 3, 5000);
			return game;
		}

		/** Key events reach the canvas on the event thread, as the window hands them on. */
		private static void send(int id, int code, char c)
		{
			try
			{
				// invokeAndWait returns only after the canvas's listeners have handled the event,
				// so the next step sees the key's effect.
				EventQueue.invokeAndWait(() -> game.dispatchEvent(
						new KeyEvent(game, id, System.currentTimeMillis(), 0, code, c)));
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		}
		static void press(int code)
		{
			send(KeyEvent.KEY_PRESSED, code, KeyEvent.CHAR_UNDEFINED);
		}
		static void release(int code)
		{
			send(KeyEvent.KEY_RELEASED, code, KeyEvent.CHAR_UNDEFINED);
		}
		static void type(char c)
		{
			send(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, c);
		}
		/** Press and release, e.g. to turn the ship to face a side; held over a few frames of the loop. */
		static void tap(int code)
		{
			press(code);
			pause(60);
			release(code);
		}

		static void pause(long ms)
		{
			try
			{
				Thread.sleep(ms);
			}
			catch (InterruptedException e)
			{
				throw new IllegalStateException(e);
			}
		}

		/** Poll every few ms until the condition holds, and fail once the deadline passes. */
		static void waitFor(String what, BooleanSupplier condition, long ms)
		{
			long end = System.currentTimeMillis() + ms;
			// The condition is checked before the deadline, so one already true returns at once;
			// fail throws, ending the wait.
			while (!condition.getAsBoolean())
			{
				if (System.currentTimeMillis() > end)
					fail("timed out waiting for " + what);
				pause(5);
			}
		}

		/** The entities of a type now in the game; the copy never throws while the loop changes the list. */
		static ArrayList all(Class type)
		{
			ArrayList found = new ArrayList();
			for (Object o : game.entities.toArray())
				if (type.isInstance(o))
					found.add(o);
			return found;
		}

		static Sprite sprite(String name)
		{
			return SpriteStore.get().getSprite("sprites/" + name);
		}

		/** The first entity of a type in the game that shows the given sprite, or null. */
		static Entity first(Class type, String name)
		{
			for (Object o : all(type))
				if (((Entity) o).sprite == sprite(name))
					return (Entity) o;
			return null;
		}

		/** The first peasant whose y passes the test, e.g. y < 100 for the one on map 1's top log, or null. */
		static Entity peasant(IntPredicate atY)
		{
			for (Object o : all(AlienEntity.class))
				if (atY.test(((Entity) o).getY()))
					return (Entity) o;
			return null;
		}

		/** The index of the current area. */
		static int area()
		{
			for (int i = 0; i < Map1.area.length; i++)
				if (Map1.area[i])
					return i;
			// -1 when no area flag is set.
			return -1;
		}

		static int map()
		{
			// Gives 3 whenever neither map1 nor map2 is set.
			return Map1.map1 ? 1 : Map1.map2 ? 2 : 3;
		}

		/** The enemies now in the game. */
		static ArrayList enemies()
		{
			ArrayList found = all(AlienEntity.class);
			found.addAll(all(NinjaEntity.class));
			found.addAll(all(CommandoEntity.class));
			return found;
		}

		/** True when no enemy stands within the ship's reach of x, y. */
		static boolean clear(int x, int y)
		{
			for (Object o : enemies())
			{
				Entity e = (Entity) o;
				if (Math.abs(e.getX() - x) < 60 && Math.abs(e.getY() - y) < 80)
					return false;
			}
			return true;
		}

		/** Wait until no enemy is near an area's exit, stand the ship there and press Up until the next area is drawn. */
		static void exit(int x, int y)
		{
			int from = area();
			waitFor("no enemy at the exit", () -> clear(x, y), 10000);
			game.ship.setX(x);
			game.ship.setY(y);
			press(KeyEvent.VK_UP);
			waitFor("the area after " + from, () -> area() != from, 3000);
			release(KeyEvent.VK_UP);
		}

		/** Where the ship leaves areas 0 to 3 of each map. */
		static final int[][][] EXITS = {
			{{100, 540}, {50, 40}, {50, 40}, {50, 540}},
			{{720, 40}, {720, 540}, {720, 540}, {720, 40}},
			{{720, 140}, {720, 240}, {720, 540}, {720, 40}}};

		/** Play on through the exits and the bosses until the given map and area. */
		static void goTo(int toMap, int toArea)
		{
			while (map() < toMap || area() < toArea)
			{
				if (area() == 4)
					killBoss();
				else
					exit(EXITS[map() - 1][area()][0], EXITS[map() - 1][area()][1]);
				// Map1.spawnCount counts up once drawArea has brought in the area's entities.
				waitFor("the area's entities", () -> Map1.spawnCount > 0, 2000);
			}
		}

		/**
		 * Stand on the boss's level on the side away from it and hold Space until the next map
		 * starts.
		 */
		static void killBoss()
		{
			int from = map();
			press(KeyEvent.VK_SPACE);
			long end = System.currentTimeMillis() + 90000;
			while (map() == from)
			{
				ArrayList bosses = all(BossEntity.class);
				if (!bosses.isEmpty())
				{
					Entity boss = (Entity) bosses.get(0);
					// A boss right of x 400 puts the ship at x 10 facing right, otherwise at x 740
					// facing left.
					boolean right = boss.getX() > 400;
					game.ship.setX(right ? 10 : 740);
					// Ship y is 60 px above the boss's bottom edge: a boss at y 300 with a 200 px
					// sprite puts the ship at y 440.
					game.ship.setY(boss.getY() + boss.sprite.getHeight() - 60);
					// Facing true means facing right; the tap turns the ship while Space stays
					// held.
					if (game.ship.getFacing() != right)
						tap(right ? KeyEvent.VK_RIGHT : KeyEvent.VK_LEFT);
				}
				if (System.currentTimeMillis() > end)
					fail("the boss of map " + from + " still stands");
				pause(5);
			}
			release(KeyEvent.VK_SPACE);
		}

		/**
		 * Hold Space for a while and return the ms between the shots seen with the given sprite,
		 * e.g. "arrow_right.png".
		 */
		static ArrayList fire(String shot, long ms)
		{
			HashSet seen = new HashSet();
			ArrayList gaps = new ArrayList();
			// 0 marks no shot yet, so the first shot adds no gap.
			long last = 0;
			press(KeyEvent.VK_SPACE);
			long end = System.currentTimeMillis() + ms;
			while (System.currentTimeMillis() < end)
			{
				for (Object o : all(ShotEntity.class))
					if (((Entity) o).sprite == sprite(shot) && seen.add(o))
					{
						long now = System.currentTimeMillis();
						if (last != 0)
							gaps.add(now - last);
						last = now;
					}
				pause(2);
			}
			release(KeyEvent.VK_SPACE);
			assertFalse(seen.isEmpty(), "no " + shot + " fired");
			return gaps;
		}

		/** Every gap lies within ms-50 and ms+250: the gun fires no faster than ms, and about as soon as it may. */
		static void assertGaps(long ms, ArrayList gaps)
		{
			assertFalse(gaps.isEmpty());
			for (Object gap : gaps)
				assertTrue((Long) gap >= ms - 50 && (Long) gap <= ms + 250, "gaps " + gaps + " for an interval of " + ms);
		}
}
