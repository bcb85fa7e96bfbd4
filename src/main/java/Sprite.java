import java.awt.Graphics;
import java.awt.Image;

/**
 * An image to be drawn on the screen. It holds no state of its own beyond the image, so one
 * sprite can be shared by every entity that shows it.
 */
public class Sprite
{
	private Image image;						// The image that is drawn for this sprite

		/**
		 * Create a new sprite based on an image
		 *
		 * @param image The image that is this sprite
		 */
		public Sprite(Image image)
		{
			this.image = image;
		}

		/**
		 * With no observer these return -1 while an image's size is still unknown; the
		 * BufferedImages that SpriteStore builds always know theirs.
		 */
		public int getWidth()
		{
			return image.getWidth(null);
		}
		public int getHeight()
		{
			return image.getHeight(null);
		}

		/**
		 * Draw the sprite onto the graphics context provided
		 *
		 * @param g The graphics context on which to draw the sprite
		 * @param x The x location at which to draw the sprite
		 * @param y The y location at which to draw the sprite
		 */
		public void draw(Graphics g, int x, int y)
		{
			g.drawImage(image, x, y, null);
		}
}
