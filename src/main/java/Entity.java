import java.awt.Graphics;
import java.awt.Rectangle;

public abstract class Entity
{
	protected boolean upgrade1, upgrade2;		// Checks for the weapon upgrades
	protected double x;							// The current x location of this entity
	protected double y;							// The current y location of this entity
	public Sprite sprite;						// The sprite that represents this entity
	protected double dx;						// The horizontal speed of this entity (pixels/sec)
	protected double dy;						// The vertical speed of this entity (pixels/sec)
	protected boolean right = true;
	protected long explodedAt;						// The Time when the explosin occurred
	protected long lastFire = 0;						// The time at which last fired a shot
	protected int BossNum;								// Variable for Boss #
	public	int 		health;
	protected Rectangle me = new Rectangle();
	protected Rectangle him = new Rectangle();

		/**
		 * Construct an entity based on a sprite image and a location.
		 *
		 * @param spriteName The name of the sprite image
		 * @param startX The initial x location of the entity
		 * @param startY The initial y location of the entity
		 */
		public Entity(String spriteName, int startX, int startY)
		{
			x = startX;
			y = startY;
			sprite = SpriteStore.get().getSprite(spriteName);
		}
		public Entity() {}

		/**
		 * Request that this entity move itself based on a certain ammount
		 * of time passing.
		 *
		 * @param delta The ammount of time that has passed in milliseconds
		 */
		public void move(long delta, double vert, double horz)
		{
			x += (delta * horz) / 1000;
			y += (delta * vert) / 1000;
		}
		public void move(long delta)
		{
			x += (delta * dx) / 1000;
			y += (delta * dy) / 1000;
		}
		public void move(long delta, BlockEntity[] blocks, Map1 map)
		{
			x += (delta * dx) / 1000;
			y += (delta * dy) / 1000;
		}
		public boolean tryToJump(BlockEntity[] blocks, Map1 map)
		{
			int hit = 0;
			// A hit needs the entity to be falling (dy > 0) and its box to overlap a block; only
			// the first Map1.numOfBlocks entries of blocks are checked, so the array must hold at
			// least that many.
			for (int i = 0; i < Map1.numOfBlocks; i++)
			{
				// Width and height come from the me rectangle, which is only refreshed by
				// collidesWith, so this test uses the size from the last collision check.
				if ((dy > 0) && (y > (blocks[i].getY() - me.getHeight())) && (x > (blocks[i].getX() - me.getWidth()) &&
						x < blocks[i].getX() + blocks[i].getWidth() && y < (blocks[i].getY() + blocks[i].getHeight())))
					hit = 1;
			}
			return hit == 1;
		}

		public void setSprite(String name)
		{
			sprite = SpriteStore.get().getSprite(name);
		}
		public void setFacing(boolean right)
		{
			this.right = right;
		}
		public boolean getFacing()
		{
			return right;
		}

		/**
		 * Set the horizontal speed of this entity
		 *
		 * @param dx The horizontal speed of this entity (pixels/sec)
		 */
		public void setHorizontalMovement(double dx)
		{
			this.dx = dx;
		}

		/**
		 * Set the vertical speed of this entity
		 *
		 * @param dy The vertical speed of this entity (pixels/sec)
		 */
		public void setVerticalMovement(double dy)
		{
			this.dy = dy;
		}

		/**
		 * Get the horizontal speed of this entity
		 *
		 * @return The horizontal speed of this entity (pixels/sec)
		 */
		public double getHorizontalMovement()
		{
			return dx;
		}

		/**
		 * Get the vertical speed of this entity
		 *
		 * @return The vertical speed of this entity (pixels/sec)
		 */
		public double getVerticalMovement()
		{
			return dy;
		}
		public Rectangle getMe()
		{
			return me;
		}
		public int getX()
		{
			return (int)x;
		}
		public int getY()
		{
			return (int)y;
		}
		public void setY(double my)
		{
			y = my;
		}
		public void setX(double mx)
		{
			x = mx;
		}
		public int getWidth()
		{
			return (int)me.getWidth();
		}
		public int getHeight()
		{
			return (int)me.getHeight();
		}
		public void shoot(Entity sp, Game game)			// If an enemy shoots at the target
		{
			// Regular enemies fire at most once every 750 ms; lastFire is reset only after this
			// check passes, so a shot that is out of range still uses up the cooldown.
			if (System.currentTimeMillis() - lastFire < 750)
			{
				return;
			}
			lastFire = System.currentTimeMillis();

			if (this instanceof AlienEntity)			// Alien Shoot
			{
				// The target counts as level with the shooter when the shooter's y lies above the
				// target's top by less than one target height and below it by less than 1.5
				// heights, e.g. a 40 px target at y=100 gives the band 60 to 160.
				if (sp.getX() < x && y > sp.getY()-sp.getHeight() && y < sp.getY() + sp.getHeight()*1.5)
				{
					// Aliens and ninjas only fire within 300 px horizontally; commandos reach 600
					// px.
					if ((x - sp.getX()) <= 300)
					{
						ShotEntity shot = new ShotEntity(game, "sprites/pitchfork_left.png",
								(int)(x)-30,(int)(y)+15);
						shot.setHorizontalMovement(-200);
						game.entities.add(shot);
					}
				}
				else if (sp.getX() > x && y > sp.getY()-sp.getHeight() && y < sp.getY() + sp.getHeight()*1.5)
				{
					if ((sp.getX() - x) <= 300)
					{
						ShotEntity shot = new ShotEntity(game, "sprites/pitchfork_right.png",
								(int)(x)+60, (int)(y)+15);
						shot.setHorizontalMovement(200);
						game.entities.add(shot);
					}
				}
			}
			else if (this instanceof NinjaEntity)			// Ninja Shoot
			{
				if (sp.getX() < x && y > sp.getY()-sp.getHeight() && y < sp.getY() + sp.getHeight()*1.5)
				{
					if ((x - sp.getX()) <= 300)
					{
						ShotEntity shot = new ShotEntity(game, "sprites/knife.png",
								(int)(x)-30,(int)(y)+15);
						shot.setHorizontalMovement(-450);
						game.entities.add(shot);
					}
				}
				else if (sp.getX() > x && y > sp.getY()-sp.getHeight() && y < sp.getY() + sp.getHeight()*1.5)
				{
					if ((sp.getX() - x) <= 300)
					{
						ShotEntity shot = new ShotEntity(game, "sprites/knife_right.png",
								(int)(x)+60, (int)(y)+15);
						shot.setHorizontalMovement(450);
						game.entities.add(shot);
					}
				}
			}
			else if (this instanceof CommandoEntity)			// Commando Shoot
			{
				if (sp.getX() < x && y > sp.getY() - sp.getHeight() && y < sp.getY() + sp.getHeight()*1.5)
				{
					if ((x - sp.getX()) <= 600)
					{
						ShotEntity shot = new ShotEntity(game, "sprites/bullet_left.png",
								(int)(x)-30,(int)(y)+33);
						shot.setHorizontalMovement(-750);
						game.entities.add(shot);
					}
				}
				else if (sp.getX() > x && y > sp.getY() - sp.getHeight() && y < sp.getY() + sp.getHeight()*1.5)
				{
					if ((sp.getX() - x) <= 600)
					{
						ShotEntity shot = new ShotEntity(game, "sprites/bullet_right.png",
								(int)(x)+60, (int)(y)+33);
						shot.setHorizontalMovement(750);
						game.entities.add(shot);
					}
				}
			}

		}
		public void bShoot(Entity sp, Game game)			// If Boss Shoots..
		{
			// Bosses fire at most every 500 ms, which is faster than regular enemies.
			if (System.currentTimeMillis() - lastFire < 500)
			{
				return;
			}
			lastFire = System.currentTimeMillis();
			// BossNum 1 needs the target's y to fall within the boss's own height, while BossNum 2
			// uses the same level test as regular enemies; any other value never fires.
			if (BossNum == 1)
			{
				if (sp.getX() < x && sp.getY() > y && sp.getY() < y + getHeight())
				{
					ShotEntity shot = new ShotEntity(game, "sprites/ruby_left.png",
							(int)(x)-50,(int)(y)+15);
					shot.setHorizontalMovement(-400);
					game.entities.add(shot);
				}
				else if (sp.getX() > x && sp.getY() > y && sp.getY() < y + getHeight())
				{
					ShotEntity shot = new ShotEntity(game, "sprites/ruby.png",
							(int)(x)+135,(int)(y)+15);
					shot.setHorizontalMovement(400);
					game.entities.add(shot);
				}
			}
			else if (BossNum == 2)
			{
				if (sp.getX() < x && y > sp.getY() - sp.getHeight() && y < sp.getY() + sp.getHeight()*1.5)
				{
					ShotEntity shot = new ShotEntity(game, "sprites/hiro_left.png",
							(int)(x)-50,(int)(y)+15);
					shot.setHorizontalMovement(-400);
					game.entities.add(shot);
				}
				else if (sp.getX() > x && y > sp.getY() - sp.getHeight() && y < sp.getY() + sp.getHeight()*1.5)
				{
					ShotEntity shot = new ShotEntity(game, "sprites/hiro_right.png",
							(int)(x)+135,(int)(y)+15);
					shot.setHorizontalMovement(400);
					game.entities.add(shot);
				}
			}
		}
		
		public void updateImage(Game game) {
			// The three explosion frames last 150 ms each, counted from explodedAt: the first
			// sprite stays for 0 to 150 ms, frame 2 shows from 150 ms, frame 3 from 300 ms, and
			// the entity is removed at 450 ms.
			if (System.currentTimeMillis() - explodedAt < 150)
				return;
			else if(System.currentTimeMillis() - explodedAt < 300)
				setSprite("sprites/explosion2.png");
			else if(System.currentTimeMillis() - explodedAt < 450)
				setSprite("sprites/explosion3.png");
			else
				game.removeEntity(this);
		}
		
		/**
		 * Same 150 ms frame timing as updateImage, but it steps through the smoke puff sprites.
		 */
		public void updateSmoke(Game game) {
			if (System.currentTimeMillis() - explodedAt < 150)
					return;
				else if(System.currentTimeMillis() - explodedAt < 300)
					setSprite("sprites/smoke_puff2.png");
				else if(System.currentTimeMillis() - explodedAt < 450)
					setSprite("sprites/smoke_puff3.png");
				else
					game.removeEntity(this);
		}
		
		public void draw(Graphics g)
		{
			sprite.draw(g,(int)x,(int)y);
		}
		public void doLogic()
		{
		}
		public boolean collidesWith(Entity other)
		{
			// Both boxes are rebuilt from the current positions and sprite sizes on every call, so
			// me also keeps the size that getWidth, getHeight and tryToJump read.
			me.setBounds((int)x,(int)y,sprite.getWidth(),sprite.getHeight());
			him.setBounds(other.getX(),other.getY(),other.sprite.getWidth(),other.sprite.getHeight());
			return me.intersects(him);
		}
		/**
		 * Notification that this entity collided with another.
		 *
		 * @param other The entity with which this entity collided.
	 	 */
		public abstract void collidedWith(Entity other);
	
	

}
