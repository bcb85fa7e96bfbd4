/**
 * Moves an entity back and forth between two x limits, keeps it out of blocks, and swaps its
 * sprite between a standing and a running image for its direction every 300 ms. Each frame it also
 * adds 17 to dy as a steady fall. The caller passes the blocks array, which must hold at least
 * Map1.numOfBlocks entries, to move once per frame.
 */
public class AlienEntity extends Entity {
	
	private double moveSpeed = 100; //horizontal movement
	private int pLeft; //moving limits
	private int pRight;
	private Game game;
	private long lastMoved;
	private String spritePath;
	public int health;
	
	public AlienEntity(Game game, String ref, int newX, int newY, int pl, int pr) {
		super(ref, newX, newY);
		spritePath = ref;
		this.game = game;
		dx = -moveSpeed;
		pLeft = pl;
		pRight = pr;
		lastFire = 0;
		lastMoved = 0;
		health = 5;
	}
	
	public void move(long delta, BlockEntity[] blockArray, Map1 map) {
		
		// Turns only while still heading outward past a limit, so a frame spent beyond pLeft after
		// turning does not flip it back again.
		if (dx < 0 && x < pLeft) {
			dx *= -1;
		} else if (dx > 0 && x > pRight) {
			dx *= -1;
		}
		
		for (int i = 0; i < Map1.numOfBlocks; i++) blockArray[i].stopMove(this); //collision
		
		if ((System.currentTimeMillis() - lastMoved) > 300) {
			lastMoved = System.currentTimeMillis();
			if (dx < 0) {
				if (spritePath.equals("sprites/peasant_left_run.png")) {
					this.setSprite("sprites/peasant_left.png");
					spritePath = "sprites/peasant_left.png";
				} else {
					this.setSprite("sprites/peasant_left_run.png");
					spritePath = "sprites/peasant_left_run.png";
				}
			} else if (dx > 0) {
				if (spritePath.equals("sprites/peasant_right_run.png")) {
					this.setSprite("sprites/peasant_right.png");
					spritePath = "sprites/peasant_right.png";
				} else {
					this.setSprite("sprites/peasant_right_run.png");
					spritePath = "sprites/peasant_right_run.png";					
				}
			}
		}
		
		super.move(delta);
		
		// Added after moving, so the next call's stopMove sees downward movement and zeroes it
		// while the entity rests on a block; in the air, dy grows by 17 each frame.
		dy += 17;
		
	}

	@Override
	public void collidedWith(Entity e) {
		
	}
	
}
