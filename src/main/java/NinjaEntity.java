/**
 * An enemy that patrols between pLeft and pRight and teleports between tLeft and tRight, with a
 * smoke puff at each end.
 */
public class NinjaEntity extends Entity {
	private double moveSpeed = 100;
	private int pLeft, pRight; //They patrol between these values
	private int tLeft, tRight; //They teleport between these points once they get into range
	private int tvLeft, tvRight; //Vertical offset applied when teleporting
	
	private Game game; 
	private long lastMoved;
	
	private String spriteName;
	
	public NinjaEntity(Game game,String ref,int x,int y,int pl,int pr,int tl,int tr, int tvl,int tvr){
		super(ref,x,y);
		
		spriteName = ref;
		
		this.game = game;
		
		dx = -moveSpeed;
		pLeft = pl;
		pRight = pr;
		tLeft = tl;
		tRight = tr;
		tvLeft = tvl;
		tvRight = tvr;
		
		lastFire = 0;
		lastMoved = 0;
		health = 10;
	}
	
	/**
	 * Request that the ninja moves.
	 */
	@Override
	public void move(long delta, BlockEntity[] blocks, Map1 map) {
		//If we've hit the left most/right most point and we're moving that way, then turn around
		if (dx < 0 && x < pLeft){
			dx *= -1;
		} else 
		if (dx > 0 && x > pRight){
			dx *= -1;
		}
		
		//If we're just before a teleport point, vanish in smoke and reappear at the other one
		if (dx > 0 && x < tLeft && x > tLeft-40){
			PuffOfSmoke pom = new PuffOfSmoke(game,"sprites/smoke_puff1.png",(int)x,(int)y + 20);
			game.entities.add(pom);
			pom = new PuffOfSmoke(game,"sprites/smoke_puff1.png",tRight,(int)y + 20 + tvLeft);
			game.entities.add(pom);
			// The landing point tRight + 15 lies outside the left-moving window (tRight - 30,
			// tRight), so it does not jump straight back.
			x = tRight + 15;
			y += tvLeft;
		} else if (dx < 0 && x < tRight && x > tRight-30){
			PuffOfSmoke pom = new PuffOfSmoke(game,"sprites/smoke_puff1.png",(int)x,(int)y + 20);
			game.entities.add(pom);
			pom = new PuffOfSmoke(game,"sprites/smoke_puff1.png",tLeft,(int)y + 20 + tvRight);
			game.entities.add(pom);
			// tLeft - 40 is just outside the right-moving window, which needs x > tLeft - 40, for
			// the same reason.
			x = tLeft - 40;
			y += tvRight;
		}
		
		// Block collisions run after teleporting, so the new position is checked before it moves.
		for (int i=0;i<Map1.numOfBlocks;i++) blocks[i].stopMove(this);
		//If we haven't changed the sprite for a while and we're travelling, then do so
		if (System.currentTimeMillis() - lastMoved > 300){
			lastMoved = System.currentTimeMillis();
			if (dx < 0){
				if (spriteName.equals("sprites/peasant_rogue_left_run.png")){
					this.setSprite("sprites/peasant_rogue_left.png");
					spriteName = "sprites/peasant_rogue_left.png";
				} else {
					this.setSprite("sprites/peasant_rogue_left_run.png");
					spriteName = "sprites/peasant_rogue_left_run.png";
				}
			} else if (dx > 0){
				if (spriteName.equals("sprites/peasant_rogue_right_run.png")){
					this.setSprite("sprites/peasant_rogue_right.png");
					spriteName = "sprites/peasant_rogue_right.png";
				} else {
					this.setSprite("sprites/peasant_rogue_right_run.png");
					spriteName = "sprites/peasant_rogue_right_run.png";
				}
			}
		}
		super.move(delta);
		// Gravity is added per call, as for the ship and grenade.
		dy += 17;
	}
	@Override
	public void collidedWith(Entity other) {
		return;
	}
}
