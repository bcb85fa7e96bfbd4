/**
 * The entity that represents the players ship
 */
public class ShipEntity extends Entity {
	/** The game in which the ship exists */
	private Game game;
	
	/**
	 * Create a new ship belonging to a game
	 * 
	 * @param game The game to which this ship belongs
	 * @param ref The ref to the sprite image on disc
	 * @param x The initial x location of the ship
	 * @param y The initial y location of the ship
	 */
	public ShipEntity(Game game,String ref,int x,int y){
		super(ref,x,y);
		
		this.game = game;
		health = 100;
		upgrade1 = false;
		upgrade2 = false;
	}
	
	/**
	 * Override the move to prevent the ship from going off the screen.
	 */
	@Override
	public void move(long delta, BlockEntity[] blocks, Map1 map){
		// Each edge stops motion only towards that edge, so the ship can still move away from it.
		if (dx < 0 && x < 10){
			dx = 0;
		}
		if (dx > 0 && x > 750){
			dx = 0;
		}
		if (dy < 0 && y < 10){
			dy = 0;
		}
		if (dy > 0 && y > 550){
			dy = 0;
		}
		//MOVE
		for (int i=0;i<Map1.numOfBlocks;i++) blocks[i].stopMove(this);
		// Blocks may zero the velocity before the move is applied.
		super.move(delta,dy,dx);
		// Gravity of 12 per call; the top clamp zeroes dy only while moving up.
		dy = dy+12;
	}
	
	/**
	 * Notification that the players ship has collided with something
	 * 
	 * @param other The entity with which the ship has collided
	 */
	@Override
	public void collidedWith(Entity other) {
		// Touching any enemy ends the game at once, whatever the health.
		if(other instanceof AlienEntity || other instanceof NinjaEntity || other instanceof CommandoEntity){
			game.notifyDeath();
		} else 
		if(other instanceof ShotEntity) {
			game.removeEntity(other);
			// Each shot costs 5, so starting health of 100 takes 20 hits.
			health = health - 5;
			if (health <= 0) game.notifyDeath();
		}
	}
}
