/**
 * Defines a solid tile that other entities test themselves against each frame. stopMove zeroes or
 * redirects their movement where they press into one of its sides. The grenade methods reflect a
 * grenade's movement instead, losing 50 on most bounces.
 */
public class BlockEntity extends Entity {
	
	private Game game;
	
	public BlockEntity() {
		dx = 0;
		dy = 0;
	}
	
	public BlockEntity(Game game, String spriteRef, int newX, int newY) {
		super(spriteRef, newX, newY);
		this.game = game;
		dx = 0;
	}
	
	public void move(long delta, int platX, int platY, int platX2, int platY2) {
		super.move(delta);
	}
	
	//stops an entity from moving into this block from any side
	public void stopMove(Entity e) {
		// Landing: the entity is moving down, its top lies within one entity height above the
		// block top, and it overlaps the block horizontally.
		if (e.getVerticalMovement() > 0 && e.getY() > y - e.getHeight() && e.getX() + e.getWidth() > x && e.getX() < x + me.getWidth() && e.getY() < y) {
			e.setVerticalMovement(0);
		} else if (e.getVerticalMovement() < 0 && e.getY() < y + me.getHeight() + 5 && e.getY() > y && e.getX() + e.getWidth() > x && e.getX() < x + me.getWidth()) {
			e.setVerticalMovement(17);
		}
		if (e.getHorizontalMovement() > 0 && e.getX() >= x - e.getWidth() && e.getY() > y - e.getHeight() && e.getY() < y + me.getHeight() && e.getX() < x) {
			e.setHorizontalMovement(0);
		} else if (e.getHorizontalMovement() < 0 && e.getX() <= x + me.getWidth() && e.getY() > y - e.getHeight() && e.getY() < y + me.getHeight() && e.getX() > x + me.getWidth() - 10) {
			e.setHorizontalMovement(0);
		}
	}
	
	public void grenadeBounceV(GrenadeEntity e) {
		if (e.getVerticalMovement() > 0 && e.getY() > y - e.getHeight() - 7 && e.getX() + e.getWidth() > x && e.getX() < x + me.getWidth() && e.getY() < y + me.getHeight()) {
			// A fall of 50 or less would not reflect to a negative value, so the grenade keeps it;
			// e.g. 200 becomes -150, but 40 is left as it is.
			if (-1 * e.getVerticalMovement() + 50 >= 0) return;
			e.setVerticalMovement(-1 * e.getVerticalMovement() + 50);
		} else if (e.getVerticalMovement() < 0 && e.getY() < y + me.getHeight() + 5 && e.getY() > y && e.getX() + e.getWidth() > x && e.getX() < x + me.getWidth()) {
			e.setVerticalMovement(-1 * e.getVerticalMovement());
		}
	}
	
	/**
	 * Horizontal reflection, also losing 50: dx 200 gives -150 here, then dx -200 gives 150 on
	 * the left-moving side.
	 */
	public void grenadeBounceH(GrenadeEntity e) {
		if (e.getHorizontalMovement() > 0 && e.getX() >= x - e.getWidth() && e.getY() > y - e.getHeight() && e.getY() < y + me.getHeight() && e.getX() < x) {
			e.setHorizontalMovement(-1 * e.getHorizontalMovement() + 50);
		} else if (e.getHorizontalMovement() < 0 && e.getX() <= x + me.getWidth() && e.getY() > y - e.getHeight() && e.getY() < y + me.getHeight() && e.getX() > x + me.getWidth() - 10) {
			e.setHorizontalMovement(-1 * e.getHorizontalMovement() - 50);
		}
	}	
	
	public int getWidth() {
		return (int)me.getWidth();
	}
	
	public int getHeight() {
		return (int)me.getHeight();
	}
	
	public int getX() {
		return (int)x;
	}
	
	public int getY() {
		return (int)y;
	}
	
	public void collidedWith(Entity e) {
		
	}
	
}
