public class Upgrade extends Entity {
	/**
	 * Keeps an upgrade from being applied twice when it touches the ship in more than one
	 * collision check.
	 */
	private boolean used = false; //Has this upgrade already been picked up?
	private Game game; //The game which this belongs to
	/**
	 * Any other value is still removed on pickup but gives nothing.
	 */
	private int type; //1 = health, 2 = grenades, 3 = upgrade1, 4 = upgrade2
	
	public Upgrade(){}
	/**
	 * Construct an upgrade with a starting position.
	 * 
	 * @param game The game in which this Upgrade has been created
	 * @param ref The reference to the sprite to show for the upgrade
	 * @param x The initial x location of the upgrade
	 * @param y  the  initial y location of the upgrade
	 * @param t The kind of upgrade
	 */
	public Upgrade(Game game,String ref,int x,int y,int t) {
		super(ref,x,y);
		this.game = game;
		
		type = t;
	}
	
	/**
	 * Request that this upgrade moved based on time elapsed
	 * 
	 * @param delta The time that has elapsed since last move 
	 */
	@Override
	public void move(long delta){
		super.move(delta);
		
		// Same off-screen margin as shots.
		if (x < -100) game.removeEntity(this);
		if (x > 900) game.removeEntity(this);
	}
	
	/**
	 * Notification that this entity collided with another.
	 * 
	 * @param other The entity with which this entity collided.
	 */
	@Override
	public void collidedWith(Entity other) {
		if (used) return;
		if (other instanceof ShipEntity){
			game.removeEntity(this);
			used = true;
			// Health gains 50, capped at 150: 120 becomes 150, not 170.
			if (type == 1){
				other.health += 50;
				if (other.health > 150) other.health = 150;
			} else if (type == 2){
				// Grenades gain 4, capped at 7: 5 becomes 7, not 9.
				game.grenades += 4;
				if (game.grenades > 7) game.grenades = 7;
			} else if (type == 3){
				other.upgrade1 = true;
			} else if (type == 4){
				other.upgrade2 = true;
			}
		}
	}
}
