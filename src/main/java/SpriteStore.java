import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;

/**
 * The one store of the game's sprites. Each ref is loaded once from the classpath and the same
 * Sprite is handed back on every later call, so sprites can be compared by reference. Both the
 * game loop and the key handler's thread ask for sprites, so getSprite is synchronized.
 */
public class SpriteStore
{
	/**
	 * Built when the class loads, so get needs no lock and never returns null.
	 */
	private static SpriteStore single = new SpriteStore();	// The single instance of this class
	private HashMap sprites = new HashMap();				// The sprites loaded so far, keyed by ref

		/**
		 * Get the single instance of this class
		 *
		 * @return The single instance of this class
		 */
		public static SpriteStore get()
		{
			return single;
		}

		/**
		 * Retrieve a sprite from the store
		 *
		 * @param ref The reference to the image to use for the sprite, e.g. "sprites/grass.png"
		 * @return A sprite instance containing the image of the reference
		 */
		public synchronized Sprite getSprite(String ref)
		{
			// Returning the cached instance is what lets callers compare sprites with == and
			// assertSame.
			Sprite sprite = (Sprite) sprites.get(ref);
			if (sprite != null)
			{
				return sprite;
			}
			// A missing resource gives a null url, which ImageIO.read refuses, and a file it can't
			// decode gives a null image; both stop the game with the ref named.
			URL url = getClass().getClassLoader().getResource(ref);
			BufferedImage image;
			try
			{
				image = ImageIO.read(url);
			}
			catch (IOException | IllegalArgumentException e)
			{
				throw new IllegalStateException("Can't load sprite: " + ref, e);
			}
			if (image == null)
			{
				throw new IllegalStateException("Can't load sprite: " + ref);
			}
			sprite = new Sprite(image);
			// Stored only after a successful load, so a ref that failed is tried again on its next
			// request rather than cached.
			sprites.put(ref, sprite);
			return sprite;
		}
}
