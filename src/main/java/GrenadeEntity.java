/**
 * A thrown grenade. It bounces off the blocks and the edges of the screen,
 * falls under gravity and explodes one second after being thrown.
 */
public class GrenadeEntity extends Entity {
	/** The speed at which the grenade moves horizontally */
	private double moveSpeed = 500;
	/** Checks if the grenade has been used */
	private boolean used = false;
	
	private Game game; //The game in which this entity is being created
	/**
	 * Set by the throw code through setThrownTime; it starts at 0, so a grenade moved before that
	 * call explodes on its first move.
	 */
	private long thrownTime;
	
	/**
	 * Construct a grenade with a starting position.
	 * 
	 * @param game The game in which this GrenadeEntity has been created
	 * @param ref The reference to the sprite to show for the grenade
	 * @param x The initial x location of the grenade
	 * @param y  the  initial y location of the grenade
	 */
	public GrenadeEntity(Game game,String ref,int x,int y) {
		super(ref,x,y);
		this.game = game;
		
		// Starts moving left at 500 with an upward push of 200; gravity in move bends this into an
		// arc.
		dx = -moveSpeed;
		dy = -200;
	}
	
	/**
	 * Request that this grenade moved based on time elapsed
	 * 
	 * @param delta The time that has elapsed since last move 
	 */
	public void move(long delta,int move1, int move2, int move3, int move4) {
		super.move(delta);	
	}
	/**
	 * The explosion is checked first, so a grenade that explodes this frame neither bounces nor
	 * moves again.
	 */
	@Override
	public void move(long delta, BlockEntity[] blocks, Map1 map) {
		//Grenade explodes a second after being thrown
		if (System.currentTimeMillis() - thrownTime >= 1000){
			ExplosionEntity explosion = new ExplosionEntity(game, "sprites/explosion1.png", (int)x, (int)y);
			game.entities.add(explosion);
			game.removeEntity(this);
			return;
		}
		if (dx > 0){
			// Each wall bounce loses 50 of speed: dx 500 past the right edge becomes -450.
			if (x > 792) {
				dx *= -1;
				dx += 50;
			} else {
				for (int i=0;i<Map1.numOfBlocks;i++) blocks[i].grenadeBounceH(this);
			}
		}
		else if (dx < 0){
			// dx -500 past the left edge becomes 450.
			if (x < 0) {
				dx *= -1;
				dx -= 50;
			} else {
				for (int i=0;i<Map1.numOfBlocks;i++) blocks[i].grenadeBounceH(this);
			}
		}
		if (dy > 0){
			// A floor bounce damps the same way: dy 300 becomes -250.
			if (y > 591) {
				dy *= -1;
				dy += 50;
			} else {
				for (int i=0;i<Map1.numOfBlocks;i++) blocks[i].grenadeBounceV(this);
			}
		} else if (dy < 0){
			if (y < 0){
				dy *= -1;
				dy -= 50;
			} else {
				for (int i=0;i<Map1.numOfBlocks;i++) blocks[i].grenadeBounceV(this);
			}
		}
		
		super.move(delta);
		// Gravity is added once per call, not scaled by delta, so the arc depends on the frame
		// rate.
		dy += 17;
	}
	
	/**
	 * Notification that this entity collided with another.
	 * 
	 * @param other The entity with which this entity collided.
	 */
	@Override
	public void collidedWith(Entity other) {
		return;
	}
	@Override
	public int getWidth(){
		return (int)me.getWidth();
	}
	@Override
	public int getHeight(){
		return (int)me.getHeight();
	}
	public void setThrownTime(long time){
		thrownTime = time;
	}
}
