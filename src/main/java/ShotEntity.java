/**
 * A shot fired in the game. It flies horizontally and damages the enemies
 * and bosses it hits; an explosive shot also leaves an explosion behind.
 * Killing a boss moves the player on to the next map.
 */
public class ShotEntity extends Entity {
	/**
	 * When set, hitting an enemy also spawns an explosion at the shot's position.
	 */
	private boolean explosive = false;
	
	/** The speed at which the shot moves horizontally */
	private double moveSpeed = 500;
	/** Checks if the shot has been used */
	private boolean used = false;
	
	private Game game; //The game in which this entity is being created
	
	/**
	 * Construct a shot with a starting position.
	 * 
	 * @param game The game in which this ShotEntity has been created
	 * @param ref The reference to the sprite to show for the shot
	 * @param x The initial x location of the shot
	 * @param y  the  initial y location of the shot
	 */
	public ShotEntity(Game game,String ref,int x,int y) {
		super(ref,x,y);
		this.game = game;
		
		// Shots always start travelling left at 500; the caller can change dx afterwards.
		dx = -moveSpeed;
	}
	
	public ShotEntity(Game game,String ref,int x,int y, boolean isExplosive) {
		super(ref,x,y);
		this.game = game;
		
		dx = -moveSpeed;
		explosive = isExplosive;
	}
	
	/**
	 * Request that this bullet moved based on time elapsed
	 * 
	 * @param delta The time that has elapsed since last move 
	 */
	@Override
	public void move(long delta) {
		super.move(delta);
		
		//If the shot has gone off the screen to the left or right,
		//then remove it from the game
		if (x < -100) {
			game.removeEntity(this);
		}
		if (x > 900){
			game.removeEntity(this);
		}
	}
	
	/**
	 * Notification that this entity collided with another.
	 * 
	 * @param other The entity with which this entity collided.
	 */
	@Override
	public void collidedWith(Entity other) {
		// prevents double kills, if we've already hit 
		// an alien, do nothing
		if (used) {
			return;
		}
		// The block's sprite is compared by reference, so shots pass through grass and stop at
		// other blocks. used is not set here.
		if (other instanceof BlockEntity && other.sprite != SpriteStore.get().getSprite("sprites/grass.png")){
			game.removeEntity(this);
		}
		// if we hit an alien, discard this shot as appropriate 
		if (other instanceof AlienEntity || other instanceof NinjaEntity || other instanceof CommandoEntity) {
			if (explosive){
				ExplosionEntity explosion = new ExplosionEntity(game,"sprites/explosion1.png",(int)x, (int)y);
				game.entities.add(explosion);
			}
			game.removeEntity(this);
			used = true;
			other.health -= 5;
			if (other.health <= 0){
				game.notifyAlienKilled();
				game.removeEntity(other);
			}
		}
		else if (other instanceof BossEntity){
			// A boss hit always marks the shot used, so one shot damages only one boss.
			other.health -= 5;
			game.removeEntity(this);
			used = true;
			if (other.health <= 0){
				game.removeEntity(other);
				game.notifyAlienKilled();
				// Killing a boss moves map1 to map2 and map2 to map3; on any later map only the
				// kill is counted.
				if (game.map.map1){
					//Go to map 2
					game.map.map1 = false;
					game.map.map2 = true;
					// Resets to the first area and puts the ship at the left edge with no falling
					// speed before the new area is drawn.
					game.map.area[0] = true;
					game.map.area[4] = false;
					game.map.spawnCount = 0;
					game.ship.setX(3);
				    game.ship.setY(540);
				    game.ship.setVerticalMovement(0);
					game.map.drawArea(game,game.blocks);
				} else if (game.map.map2){
					//Go to map 3
					game.map.map2 = false;
					game.map.map3 = true;
					game.map.area[0] = true;
					game.map.area[4] = false;
					game.map.spawnCount = 0;
					game.ship.setX(3);
				    // Map 3 starts the ship near the top instead of the floor.
				    game.ship.setY(40);
				    game.ship.setVerticalMovement(0);
					game.map.drawArea(game,game.blocks);
				}
			}
		}
	}
}
