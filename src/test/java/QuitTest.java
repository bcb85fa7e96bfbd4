/*
 * Runs the game in its own JVM from the compiled classes and checks that Esc ends it with exit
 * code 0. A Robot waits until a screen point inside the window shows the splash screen's top-left
 * colour, clicks there, then presses Esc; the finally block kills the process if it is still up.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

public class QuitTest
{
	@Test
	void escapeEndsTheProgram() throws Exception
	{
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", "Game")
				.inheritIO().start();
		try
		{
			// The window opens at 120,10 and shows the splash screen.
			int splash = ImageIO.read(getClass().getClassLoader().getResource("sprites/splash_screen.png")).getRGB(0, 0);
			Robot robot = new Robot();
			Player.waitFor("the splash screen", () -> robot.getPixelColor(520, 310).getRGB() == splash, 10000);
			robot.mouseMove(520, 310);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			robot.delay(200);
			robot.keyPress(KeyEvent.VK_ESCAPE);
			robot.keyRelease(KeyEvent.VK_ESCAPE);
			assertTrue(game.waitFor(5, TimeUnit.SECONDS), "still running after Esc");
			assertEquals(0, game.exitValue());
		}
		finally
		{
			game.destroyForcibly();
		}
	}
}
