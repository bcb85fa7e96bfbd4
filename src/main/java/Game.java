import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferStrategy;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

// The class is extends from the Canvas object
public class Game extends Canvas
{
	/** The stragey that allows us to use accelerate page flipping */
	private BufferStrategy strategy;
	/** True if we're waiting for a key press before play starts */
	private boolean waitingForKeyPress = true;
	/** True once a typed key has asked for a new game, which the game loop then starts */
	private boolean startRequested = false;
	/** True if left cursor key currently pressed */
	private boolean leftPressed = false;
	/** True if right cursor key currently pressed */
	private boolean rightPressed = false;
	/** True if up cursor key currently pressed */
	private boolean upPressed = false;
	/** True if we are firing */
	private boolean firePressed = false;
	/** True if we are shooting grenade */
	private boolean ctrlPressed = false;
	private boolean gameRunning = true;
	/** The list of all the entities that exist in our game */
	ArrayList entities = new ArrayList();
	/** The list of entities that need to be removed from the game this loop */
	private ArrayList removeEntities = new ArrayList();
	/** The entity representing the player */
	public Entity ship;
	/** The speed at which the player's ship should move (pixels/sec) */
	private double moveSpeed = 300;
	/** The speed at which a shot's shoot horizontally (pixels/sec) */
	private double shotSpeed = 2000;
	/** The time at which last fired a shot */
	private long lastFire = 0;
	/** The time at which last threw a grenade */
	private long lastThrow = 0;
	/** The number of grenades the player has left */
	public int grenades = 3;
	public int lives = 3;
    private long lastUp = 0;
	/** The interval between our players shot (ms) */
	private long firingInterval = 750;
    private long spawnInterval = 1500;
    private long lastSpawn = 0;
	/** The number of aliens left on the screen */
	private int alienCount = 1;
	/** The message to display which waiting for a key press */
	private Sprite message;
		
	/** True if game logic needs to be applied this loop, normally as a result of a game event */
	private boolean logicRequiredThisLoop = false;
	BlockEntity block = new BlockEntity();
	public BlockEntity[] blocks = new BlockEntity[13];
	public Map1 map = new Map1();
	
	/** The background of the screen*/
	public Sprite background;
	public BlockEntity HealthBar = new BlockEntity();
	public BlockEntity GrenadeBar = new BlockEntity();
	public BlockEntity LivesB = new BlockEntity();
	/* True once the player has lost all lives */
	public boolean deadScreen = false;
	/**
	 * Construct our game and set it running.
	 */
	public Game()
	{
		// create a frame to contain our game
		JFrame container = new JFrame("Rambo64");
		container.setLocation(120, 10);
		// get hold the content of the frame and set up the resolution of the game
		JPanel panel = (JPanel) container.getContentPane();
		panel.setPreferredSize(new Dimension(800,600));
		// A null layout lets the canvas keep the 800x600 bounds set below, matching the panel's
		// preferred size.
		panel.setLayout(null);

		// setup our canvas size and put it into the content of the frame
		setBounds(0,0,800,600);
		panel.add(this);

		// Tell AWT not to bother repainting our canvas since we're
		// going to do that our self in accelerated mode
		setIgnoreRepaint(true);
		
		// finally make the window visible 
		container.pack();
		// A fixed size keeps the hard-coded coordinates used throughout valid.
		container.setResizable(false);
		container.setVisible(true);
		
		// add a listener to respond to the user closing the window. If they
		// do we'd like to exit the game
		container.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Exiting the JVM is also what stops gameLoop.
				System.exit(0);
			}
		});

		// add a key listener to handle the player's input
		addKeyListener(new KeyInputHandler());

		// request the focus so key events come to us
		requestFocus();

		// create the buffering strategy which will allow AWT
		// to manage our accelerated graphics
		createBufferStrategy(2);
		// This follows setVisible because a canvas can only create a buffer strategy once it sits
		// in a packed, displayable frame. gameLoop, called last, runs while gameRunning is true,
		// and nothing in this class sets it false, so the constructor does not return and the
		// program ends through System.exit.
		strategy = getBufferStrategy();
		
		// initialise the entities in our game so there's something
		// to see at startup
		initEntities();
		
		// start the game
		gameLoop();
		
		
		
	}
	
	/**
	 * Initialise the starting state of the entities (blocks, ship and status
	 * bars). Each entity will be added to the overall list of entities in the game.
	 */
	private void initEntities()
	{
		background = SpriteStore.get().getSprite("sprites/splash_screen.png");
		// create a message to display while the game is in a 'paused' state
		message = SpriteStore.get().getSprite("sprites/HB_0.bmp");
		// blocks has 13 slots: the twelve blocks below fill indices 0 to 11 and grass takes 12.
		// Entities are drawn in list order, so the ship covers the earlier blocks, grass covers
		// the ship, and the status bars cover everything.
		int i = 0;
		
		
		block = new BlockEntity(this,"sprites/log_700.png",0,600);
		entities.add(block);
		blocks[i] = block;
	    i++;
		block = new BlockEntity(this,"sprites/log_700.png",0,600);
		entities.add(block);
		blocks[i] = block;
	    i++;
	    block = new BlockEntity(this,"sprites/log_700.png",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
		block = new BlockEntity(this,"sprites/log.png",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
        block = new BlockEntity(this,"sprites/log_600.png",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
        block = new BlockEntity(this,"sprites/log_200.png",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
        block = new BlockEntity(this,"sprites/log_400.png",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
        block = new BlockEntity(this,"sprites/crate.bmp",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
        block = new BlockEntity(this,"sprites/crate.bmp",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
        block = new BlockEntity(this,"sprites/crate.bmp",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
        block = new BlockEntity(this,"sprites/crate.bmp",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
        block = new BlockEntity(this,"sprites/directional_arrow_left.png",0,600);
		entities.add(block);
		blocks[i] = block;
        i++;
		// create the player ship
		ship = new ShipEntity(this,"sprites/player_model_bow_right.png",0,600);
		entities.add(ship);
		ship.health = 100;
		block = new BlockEntity(this,"sprites/grass.png",0,600);
		entities.add(block);
		blocks[i] = block;
		                                
        
		// HB_200 matches the full health of 100 under the health*2 naming used in gameLoop.
		HealthBar = new BlockEntity(this,"sprites/HB_200.bmp",70,585);
		entities.add(HealthBar);
		
		// Named from the current count, so after a restart from the dead screen this starts as
		// grenades_0 until the next frame.
		GrenadeBar = new BlockEntity(this,"sprites/grenades_"+grenades+".png",688,586);
		entities.add(GrenadeBar);
		
		LivesB = new BlockEntity(this,"sprites/lifes_"+lives+".png",450,572);
		entities.add(LivesB);
		
		
	}
	
	/**
	 * Notification from a game entity that the logic of the game
	 * should be run at the next opportunity (normally as a result of some
	 * game event)
	 */
	public void updateLogic() {
		logicRequiredThisLoop = true;
	}
	
	/**
	 * Remove an entity from the game. The entity removed will
	 * no longer move or be drawn.
	 * 
	 * @param entity The entity that should be removed
	 */
	public void removeEntity(Entity entity) {
		// Entities are only queued here and dropped by the game loop after movement, collisions
		// and effect updates; removing straight from entities would shift the indices those loops
		// walk.
		removeEntities.add(entity);
	}
	
	/**
	 * Notification that the player has died.
	 */
	public void notifyDeath() {
        lives--;
        if (map.map1)
        {
             // The first true area flag picks the respawn point for the current map; if no map or
             // area flag matches, the ship stays where it died.
             if (map.area[0]){ship.setX(0); ship.setY(90);}
             else if (map.area[1]){ship.setX(760); ship.setY(540);}
             else if (map.area[2]){ship.setX(760); ship.setY(40);}
             else if (map.area[3]){ship.setX(760); ship.setY(40);}
             else if (map.area[4]){ship.setX(760); ship.setY(40);}
        }
        else if (map.map2)
        {
             if (map.area[0]){ship.setX(0); ship.setY(540);}
             else if (map.area[1]){ship.setX(0); ship.setY(40);}
             else if (map.area[2]){ship.setX(0); ship.setY(540);}
             else if (map.area[3]){ship.setX(0); ship.setY(540);}
             else if (map.area[4]){ship.setX(0); ship.setY(40);}
        }
        else if (map.map3)
        {
             if (map.area[0]){ship.setX(0); ship.setY(40);}
             else if (map.area[1]){ship.setX(0); ship.setY(140);}
             else if (map.area[2]){ship.setX(0); ship.setY(140);}
             else if (map.area[3]){ship.setX(0); ship.setY(540);}
             else if (map.area[4]){ship.setX(400); ship.setY(540);}
        }
		// Health is refilled on every death, including the last. At zero lives the game also waits
		// on the dead screen and the map goes back to map1, area 0.
		ship.health = 100;
		if (lives<=0)
		{
		    background = SpriteStore.get().getSprite("sprites/dead_screen.png");
			waitingForKeyPress = true;
			grenades = 0;
			map.spawnCount = 0;
			map.map1 = true;
			map.map2 = false;
			map.map3 = false;
			map.area[0] = true;
			map.removeObjects(blocks,this);
		    deadScreen = true;
		    blocks[0].setSprite("sprites/log_100.png");
		    blocks[0].setX(0);
		    blocks[0].setY(600);
		    message = SpriteStore.get().getSprite("sprites/HB_0.bmp");
	    }    
	}
	
	/**
	 * Notification that the player has won since all the aliens
	 * are dead.
	 */
	public void notifyWin() {
		// Play stops until a typed key starts a fresh game; grenades are refilled to 3.
		waitingForKeyPress = true;
		grenades = 3;
	}
	
	/**
	 * Notification that an alien has been killed
	 */
	public void notifyAlienKilled() {
		// if there are no aliens left, the player has won!
		if (alienCount == 0) {
			notifyWin();
		}
		
		// if there are still some aliens left then they all need to get faster, so
		// speed up all the existing aliens
		for (int i=0;i<entities.size();i++) {
			Entity entity = (Entity) entities.get(i);
			
			// Multiplying keeps each alien's direction, e.g. -100 becomes -102.
			if (entity instanceof AlienEntity) {
				// speed up by 2%
				entity.setHorizontalMovement(entity.getHorizontalMovement() * 1.02);
			}
		}
	}
	
	/**
	 * Attempt to fire a shot from the player. Its called "try"
	 * since we must first check that the player's 'weapon' has
	 * sufficiently 'cooled down'. 
	 */
	public void tryToFire() {
		// check that we have waiting long enough to fire
		if (System.currentTimeMillis() - lastFire < firingInterval) {
			return;
		}
		
		// if we waited long enough, create the shot entity, and record the time.
		lastFire = System.currentTimeMillis();
		ShotEntity shot;
		// upgrade2 takes priority over upgrade1. Shots start 30 px left of the ship when facing
		// left or 50 px right when facing right, 15 px below its y.
		if(ship.upgrade2==true) {
		if(ship.getFacing()==false)
			shot = new ShotEntity(this,"sprites/bullet_large_left.png",ship.getX()-30,ship.getY()+15,true);
		else
			shot = new ShotEntity(this,"sprites/bullet_large_right.png",ship.getX()+50,ship.getY()+15,true);
		}
		else if(ship.upgrade1==true){
			if(ship.getFacing()==false)
				shot = new ShotEntity(this,"sprites/bullet_small_left.png",ship.getX()-30,ship.getY()+15);
			else
				shot = new ShotEntity(this,"sprites/bullet_small_right.png",ship.getX()+50,ship.getY()+15);
		}
		else {
			if(ship.getFacing()==false)
				shot = new ShotEntity(this,"sprites/arrow_left.png",ship.getX()-30,ship.getY()+15);
			else
				shot = new ShotEntity(this,"sprites/arrow_right.png",ship.getX()+50,ship.getY()+15);
		}
		entities.add(shot);
		// getFacing true means right, so the sign of shotSpeed (2000 px/s) follows the facing.
		if (ship.getFacing()==true)
		    shot.setHorizontalMovement(shotSpeed);
		else
		    shot.setHorizontalMovement(-shotSpeed);
	}
	
	/**
	 * Attempt to throw a grenade from the player. Its called "try"
	 * since we must first check that the player's 'weapon' has
	 * sufficiently 'cooled down'. 
	 */
	public void throwGrenade() {
		// check that we have waiting long enough to fire
		if (System.currentTimeMillis() - lastThrow < firingInterval) {
			return;
		}
		
		// if we waited long enough, create the grenade entity, and record the time.
		lastThrow = System.currentTimeMillis();
		if (grenades ==0)
		    return;
		grenades--;
		GrenadeEntity grenade;
		
		if(ship.getFacing()==false)
		    grenade = new GrenadeEntity(this,"sprites/grenade.png",ship.getX(),ship.getY()+15);
	    else
		    grenade = new GrenadeEntity(this,"sprites/grenade.png",ship.getX()+30,ship.getY()+15);
		entities.add(grenade);
		// Grenades travel at 300 px/s, the same as moveSpeed, in the facing direction.
		if (ship.getFacing()==true)
		    grenade.setHorizontalMovement(300);
		else
		    grenade.setHorizontalMovement(-300);
		grenade.setThrownTime(System.currentTimeMillis());
	}
	
	/**
	 * The main game loop. This loop is running during all game
	 * play as is responsible for the following activities:
	 * - Working out the speed of the game loop to update moves
	 * - Moving the game entities
	 * - Drawing the screen contents (entities, text)
	 * - Updating game events
	 * - Checking Input
	 * 
	 */
	public void gameLoop() {
		long lastLoopTime = System.currentTimeMillis();
		
		// keep loop running until the game ends
		while (gameRunning) {
			// work out how long its been since the last update, this
			// will be used to calculate how far the entities should
			// move this loop
			long delta = System.currentTimeMillis() - lastLoopTime;
			lastLoopTime = System.currentTimeMillis();
			// A new game asked for by a typed key starts here, between frames, so that only this
			// thread changes entities while the frame walks them.
			if (startRequested)
			{
				startRequested = false;
				waitingForKeyPress = false;
				startGame();
			}
			
			// Get hold of a graphics context for the accelerated 
			// surface and blank it out
			Graphics2D g = (Graphics2D) strategy.getDrawGraphics();
			// The background is drawn first so everything else lands on top of it.
			background.draw(g,0,0);
			message.draw(g,0,250);
			// Draw the labels for the health, grenade and lives icons
			
			g.setColor(Color.black);
			g.drawString("Health:", 25, 594);
			g.drawString("Grenades:", 625, 594);
            g.drawString("Lifes:", 415, 594);
            
			if (!waitingForKeyPress) 
			{
				map.drawArea(this,blocks);
				g.setColor(Color.white);
				// cycle round asking each entity to move itself; the player,
				// grenades and enemies also check against the blocks
				for (int i=0;i<entities.size();i++) 
				{
					Entity entity = (Entity) entities.get(i);
					
					// Only the types listed here are moved with blocks and map; every other
					// entity, such as shots, uses the plain move. A new entity type that must move
					// against the terrain has to be added to this list.
					if(!(entities.get(i) instanceof ShipEntity) && !(entities.get(i) instanceof GrenadeEntity)
							&& !(entities.get(i) instanceof AlienEntity) && !(entities.get(i) instanceof BossEntity)
							&& !(entities.get(i) instanceof NinjaEntity) && !(entities.get(i) instanceof CommandoEntity))
						entity.move(delta);
					else
						entity.move(delta, blocks,map);
				}
				// notifyDeath leaves lives and grenades at 0, and startGame rebuilds the status
				// bars from those values. This check restores 3 of each on the first frame played
				// after that restart.
				if (lives == 0)
				{
					lives = 3;
					grenades = 3;
				}
			}
			// cycle round drawing all the entities we have in the game
			for (int i=0;i<entities.size();i++) 
			{
				Entity entity = (Entity) entities.get(i);
				
				entity.draw(g);
			}
			
			// The bar image comes from doubling health, e.g. 100 gives HB_200.bmp and 37 gives
			// HB_74.bmp; health below 5 shows HB_0.bmp.
			if ( ship.health>=5)
			HealthBar.setSprite("sprites/HB_"+ship.health*2+".bmp");
			else
			HealthBar.setSprite("sprites/HB_0.bmp");
			// The labels are drawn again in white after the entities, so this pass ends up over
			// anything drawn at the same spot.
			g.setColor(Color.white);
			g.drawString("Health:", 25, 594);	
			g.drawString("Grenades:", 625, 594);
            g.drawString("Lifes:", 415, 594);			
			// These names follow the current counts each frame, e.g. 2 grenades gives
			// sprites/grenades_2.png.
			GrenadeBar.setSprite("sprites/grenades_"+grenades+".png");
			LivesB.setSprite("sprites/lifes_"+lives+".png");
			// brute force collisions, compare every entity against
			// every other entity. If any them collide notify 
			// both entities that the collision has occured
			for (int p=0;p<entities.size();p++) 
			{
				for (int s=p+1;s<entities.size();s++) 
				{
					// Each unordered pair is tested once because s starts after p, e.g. 20
					// entities give 190 tests, and both sides are told of the hit. Removal is only
					// queued, so indices stay valid for the rest of the pass.
					Entity me = (Entity) entities.get(p);
					Entity him = (Entity) entities.get(s);
					
					if (me.collidesWith(him)) 
					{
						me.collidedWith(him);
						him.collidedWith(me);
					}
				}
			}
		
			// Explosions and smoke advance every frame, before queued removals are applied.
			for(int z = 0; z<entities.size();z++)
			{
				if(entities.get(z) instanceof ExplosionEntity)
					((Entity) entities.get(z)).updateImage(this);
				else if(entities.get(z) instanceof PuffOfSmoke)
					((Entity) entities.get(z)).updateSmoke(this);
			}
			
			// remove any entity that has been marked for clear up
			entities.removeAll(removeEntities);
			removeEntities.clear();
			
			// if a game event has indicated that game logic should
			// be resolved, cycle round every entity requesting that
			// their personal logic should be considered.
			if (logicRequiredThisLoop) 
			{
				// doLogic runs for every entity only on frames where updateLogic was called;
				// clearing the flag makes it once per request.
				for (int i=0;i<entities.size();i++) 
				{
					Entity entity = (Entity) entities.get(i);
					entity.doLogic();
				}
				
				logicRequiredThisLoop = false;
			}
			
			// on the dead screen the health bar is shown empty
			if (waitingForKeyPress && deadScreen)
			    HealthBar.setSprite("sprites/HB_0.bmp");
			// finally, we've completed drawing so clear up the graphics
			// and flip the buffer over
			g.dispose();
			strategy.show();
		
			
			// resolve the movement of the ship. First assume the ship 
			// isn't moving. If either cursor key is pressed then
			// update the movement appropraitely
			ship.setHorizontalMovement(0);
			// Left and right held together cancel out and the ship stands still. Input is read
			// after drawing, so it takes effect in the next frame's move.
			if ((leftPressed) && (!rightPressed)) 
			{
				if(ship.upgrade2==true)
				    ship.setSprite("sprites/rambo_mg_left.png");
				else if(ship.upgrade1==true)
			    	ship.setSprite("sprites/ship.png");
			    else 
			    	ship.setSprite("sprites/player_model_bow_left.png");
				ship.setFacing(false);
				ship.setHorizontalMovement(-moveSpeed);
			} 
			else if ((rightPressed) && (!leftPressed)) 
			{
				if(ship.upgrade2==true)
			    	ship.setSprite("sprites/rambo_mg_right.png");
				else if(ship.upgrade1==true)
				    ship.setSprite("sprites/shipR.png");
				else 
				   ship.setSprite("sprites/player_model_bow_right.png");
				ship.setFacing(true);
				ship.setHorizontalMovement(moveSpeed);
			}		

			// pressing up at an area exit moves to the next area, otherwise it jumps
			if (upPressed)
			{
					// Exits are tried in order and the first match wins; up only jumps when no
					// exit matches. Each exit puts the ship on the far side, away from the zone
					// that triggered it.
					if (ship.getX()<200 && ship.getY()>450 && map.area[0] == true && map.map1 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(760);
					}
					else if (ship.getX()<200 && ship.getY()<100 && map.area[1] == true && map.map1 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(760);
					}
					else if (ship.getX()<200 && ship.getY()<100 && map.area[2] == true && map.map1 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(760);
					}
					else if (ship.getX()<200 && ship.getY()>500 && map.area[3] == true && map.map1 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(760);
				     ship.setY(40);
					}
					else if (ship.getX()>700 && ship.getY()<100 && map.area[0] == true && map.map2 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(3);
				     ship.setY(40);
					}
					else if (ship.getX()>700 && ship.getY()>500 && map.area[1] == true && map.map2 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(3);
					}
					else if (ship.getX()>700 && ship.getY()>500 && map.area[2] == true && map.map2 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(3);
					}
					else if (ship.getX()>700 && ship.getY()<100 && map.area[3] == true && map.map2 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(3);
					}
					else if (ship.getX()>700 && ship.getY()<200 && map.area[0] == true && map.map3 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(3);
				     ship.setY(140);
					}
					else if (ship.getX()>700 && ship.getY()<300 && ship.getY()>200 && map.area[1] == true && map.map3 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(3);
				     ship.setY(140);
					}
					else if (ship.getX()>700 && ship.getY()>500 && map.area[2] == true && map.map3 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(3);
				     ship.setY(540);
					}
					else if (ship.getX()>700 && ship.getY()<100 && map.area[3] == true && map.map3 == true)
					{
				     map.updateArea(this);
				     map.drawArea(this,blocks);
				     ship.setX(400);
				     message = SpriteStore.get().getSprite("sprites/you-win.png");
					}
					else if (ship.tryToJump(blocks,map)) ship.setVerticalMovement(-527);
			    }				
			if (firePressed) 
			{
				tryToFire();
			}
			for(int i=0; i<entities.size();i++)
			{
				if(entities.get(i) instanceof AlienEntity || entities.get(i) instanceof NinjaEntity
						|| entities.get(i) instanceof CommandoEntity)
					((Entity) entities.get(i)).shoot(ship,this);
				else if (entities.get(i) instanceof BossEntity)
				    ((Entity) entities.get(i)).bShoot(ship, this);
			}
			if (ctrlPressed) 
			{
				throwGrenade();
			}
			
			// pause briefly before the next frame
			try
			{
				// Each iteration takes at least 10 ms plus its work, so the loop runs below 100
				// times per second; an interrupt only shortens the pause.
				Thread.sleep(10);
			}
			catch(Exception e)
			{}
		    
				
				// Upgrades set the gun and grenade cooldown from its initial 750 ms to 500 ms
				// (upgrade2, checked first) or 250 ms (upgrade1). It is set after this frame's
				// shots, so it applies from the next frame.
				if(ship.upgrade2==true)
					firingInterval=500;
				else if(ship.upgrade1==true)
					firingInterval=250;
				// In area 4 of map3, map.spawnCount is reset to 0 at most once every spawnInterval (1500
				// ms).
				if (map.map3 && map.area[4])
				{
					if (System.currentTimeMillis() - lastSpawn >= spawnInterval )
					{
						lastSpawn = System.currentTimeMillis();
						map.spawnCount = 0;
					}
			    }
			
	
		}
	}
	
	/**
	 * Start a fresh game, this should clear out any old data and
	 * create a new set.
	 */
	private void startGame() {
		// clear out any existing entities and intialise a new set
		entities.clear();
		// entities is emptied first so initEntities starts from an empty list; blocks is
		// overwritten in place.
		initEntities();
		
		// blank out any keyboard settings
		upPressed = false;
		leftPressed = false;
		rightPressed = false;
		firePressed = false;
		ctrlPressed = false;
		
	}
	
	/**
	 * A class to handle keyboard input from the user. The class
	 * handles both dynamic input during game play, i.e. left/right 
	 * and shoot, and more static type input (i.e. press any key to
	 * continue)
	 */
	private class KeyInputHandler extends KeyAdapter {
		/** The number of key presses we've had while waiting for an "any key" press */
		private int pressCount = 1;
		
		/** Records which control keys are held down */
		public void keyPressed(KeyEvent e) {
			// if we're waiting for an "any key" typed then we don't 
			// want to do anything with just a "press"
			if (waitingForKeyPress) {
				// Ignoring presses while waiting keeps movement flags off until startGame has
				// cleared them.
				return;
			}
			if ((e.getKeyCode() == KeyEvent.VK_LEFT)) {
				leftPressed = true;
			}
			if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
				rightPressed = true;
			}
			if (e.getKeyCode() == KeyEvent.VK_UP)
			{
				upPressed = true;
			}
			if (e.getKeyCode() == KeyEvent.VK_SPACE) {
				firePressed = true;
			}
			if (e.getKeyCode() == KeyEvent.VK_CONTROL) {
				ctrlPressed = true;
			}
		}
		/** Controls what will happen when a key is realeased*/
		public void keyReleased(KeyEvent e) {
			// if we're waiting for an "any key" typed then we don't 
			// want to do anything with just a "released"
			if (waitingForKeyPress) {
				return;
			}
			
			if (e.getKeyCode() == KeyEvent.VK_LEFT) {
				leftPressed = false;
			}
			if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
				rightPressed = false;
			}
			if (e.getKeyCode() == KeyEvent.VK_UP)
			{
				upPressed = false;
			}
			if (e.getKeyCode() == KeyEvent.VK_SPACE) {
				firePressed = false;
			}
			if (e.getKeyCode() == KeyEvent.VK_CONTROL) {
				ctrlPressed = false;
			}
		}
		
		/**
		 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
		 */
		public void keyTyped(KeyEvent e) {
			// if we're waiting for a "any key" type then
			// check if we've recieved any recently. We may
			// have had a keyPress or keyRelease event that had
			// no keyTyped associated with it !
			if (waitingForKeyPress && !startRequested) {
				// pressCount starts at 1, so the very first typed key starts the game. Starting
				// sets it to 0, so on every later wait (dead screen or win) the first typed key
				// only raises it to 1 and a second typed key starts play.
				if (pressCount == 1) {
					// since we've now recieved our key typed
					// event we can mark it as such and ask
					// the game loop for our new game
					startRequested = true;
					pressCount = 0;
				} else {
					pressCount++;
				}
			}

			// if we hit escape, then quit the game
			if (e.getKeyChar() == 27) {
				System.exit(0);
			}
		}
	}

	
	/**
	 * The entry point into the game. We'll simply create an
	 * instance of class which will start the display and game
	 * loop.
	 * 
	 * @param argv The arguments that are passed into our game
	 */
	public static void main(String argv[]) {
		new Game();
	}
}
