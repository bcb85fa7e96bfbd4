/**
 * Moves an entity back and forth between pLeft and pRight like the peasant walker, starting with
 * 15 health and cycling a standing and a running sprite every 300 ms. It adds no fall of its own
 * to dy. When both movements are zero, it faces game.ship instead.
 */
public class CommandoEntity extends Entity {
	
	private double moveSpeed = 100; //horizontal movement
	private int pLeft; //moving limits
	private int pRight;
	private Game game;
	private long lastMoved;
	private String spritePath;
	
	public CommandoEntity(Game game, String ref, int newX, int newY, int pl, int pr) {
		super(ref, newX, newY);
		spritePath = ref;
		this.game = game;
		dx = -moveSpeed;
		pLeft = pl;
		pRight = pr;
		lastFire = 0;
		lastMoved = 0;
		health = 15;
	}
	
	public void move(long delta, BlockEntity[] blockArray, Map1 map) {
		// Turns only while still heading outward past a limit, so one turn happens per crossing.
		if (dx < 0 && x < pLeft) {
			dx *= -1;
		} else if (dx > 0 && x > pRight) {
			dx *= -1;
		}
		// Collision runs before the sprite update, so a block that stops horizontal movement this
		// frame already sends the sprite choice to the stationary branch.
		for (int i = 0; i < Map1.numOfBlocks; i++) blockArray[i].stopMove(this); //collision
		if((System.currentTimeMillis() - lastMoved) > 300){
			lastMoved = System.currentTimeMillis();
			if(dx<0){
				if(spritePath.equals("sprites/peasant_cmdo_left.png")){
				  setSprite("sprites/peasant_cmdo_left_run.png");
				  spritePath = "sprites/peasant_cmdo_left_run.png";
				}else{
				  setSprite("sprites/peasant_cmdo_left.png");
				  spritePath = "sprites/peasant_cmdo_left.png";
				}
			}else if(dx>0){
				if(spritePath.equals("sprites/peasant_cmdo_right_run.png")){
				  setSprite("sprites/peasant_cmdo_right.png");
				  spritePath = "sprites/peasant_right.png";
				}else{
				  setSprite("sprites/peasant_cmdo_right_run.png");
				  spritePath = "sprites/peasant_cmdo_right_run.png";
				}				
			}else if(dx==0 && dy==0){
				if(game.ship.getX()>x){
					setSprite("sprites/peasant_cmdo_right.png");
				    y = 540;
				}else{
					setSprite("sprites/peasant_cmdo_left.png");
				    y = 540;
				}
			}				
		}
		super.move(delta);
	}

	@Override
	public void collidedWith(Entity e) {
		
	}
	
}
