public class PuffOfSmoke extends Entity {
	private Game game; //The game which this belongs to
	
	public PuffOfSmoke(Game game,String ref,int x,int y){
		// Moved by 31 in each direction, so the given point marks the centre of the puff rather
		// than its corner.
		super(ref,x - 31,y - 31);
		
		// The puff is timed from creation, the same as an explosion.
		explodedAt = System.currentTimeMillis();
		
		this.game = game;
	}
	
	@Override
	public void collidedWith(Entity other) {
		return;
	}
}
