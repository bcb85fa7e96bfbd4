/**
 * Moves a boss that turns at x 10 and 750 and uses the same block collision and per-frame fall of
 * 17 as the other walkers. BossNum picks the behaviour. Boss 1 only turns its sprite to face its
 * direction. Boss 2 also jumps between five platforms: when it walks into a trigger window near
 * the end it is heading for, it drops a smoke puff, picks another platform at random, drops a
 * second puff at the landing spot, and moves there. currPlat, tLeft, tRight, tvLeft and tvRight
 * carry this state between frames.
 */
public class BossEntity extends Entity {
	
	private double moveSpeed = 150;
	private int pLeft;
	private int pRight;
	private Game game;
	private String spritePath;
	private int lastFire;
	int currPlat;
	private int nextPlat;
	private int tLeft; //jump trigger/target x coordinates and vertical offsets between platforms
	private int tRight;
	private int tvLeft;
	private int tvRight;
	
	public BossEntity(Game game, String ref, int newX, int newY, int pl, int pr, int bossNum) {
		super(ref, newX, newY);
		// A later line overrides this for boss 2, which ends with 75; any other number keeps 150.
		this.health = 150;
		spritePath = ref;
		this.game = game;
		dx = moveSpeed;
		pLeft = pl;
		pRight = pr;
		lastFire = 0;
		BossNum = bossNum;
		// Boss 2 starts on platform 5; tLeft and tRight are always recomputed before they are
		// read.
		currPlat = 5;
		nextPlat = 1;
		tLeft = 550;
		tRight = 250;
		if(BossNum == 2) this.health = 75;
	}
	
	public void move(long delta, BlockEntity[] blockArray, Map1 map) {
		
		// These fixed bounds turn the boss, and each one turns it only while it heads outward, so
		// it turns once per crossing.
		if (dx < 0 && x <= 10) {
			dx *= -1;
		} else if (dx > 0 && x >= 800 - 50) {
			dx *= -1;
		}
		
		for (int i = 0; i < Map1.numOfBlocks; i++) blockArray[i].stopMove(this); //collision
		
		if(BossNum==1){
			if(dx<0){
				// Swaps only from the opposite-facing image, so a constructor ref that is neither
				// boss 1 image never changes.
				if(spritePath.equals("sprites/boss_dhh.png")){
				  setSprite("sprites/boss_dhh_left.png");
				  spritePath = "sprites/boss_dhh_left.png";
				}
			} else if (dx > 0) {
				if (spritePath.equals("sprites/boss_dhh_left.png")) {
					this.setSprite("sprites/boss_dhh.png");
					spritePath = "sprites/boss_dhh.png";
				}
			}
		}else{
			if (BossNum == 2) {
				if (dx<0) {
					if (spritePath.equals("sprites/boss_kim.png")) {
						this.setSprite("sprites/boss_kim_left.png");
						spritePath = "sprites/boss_kim_left.png";
					}
				} else if (dx > 0) {
					if (spritePath.equals("sprites/boss_kim_left.png")) {
						this.setSprite("sprites/boss_kim.png");
						spritePath = "sprites/boss_kim.png";
					}
				}
				
				// Moving right, tLeft becomes the trigger x at the current platform's right end:
				// 300 for 1 and 3, 700 for 2 and 4, 550 for 5.
				if (dx > 0) {
					if (currPlat == 1 || currPlat == 3) {
						tLeft = 300;
					} else if (currPlat == 2 || currPlat == 4) {
						tLeft = 700;
					} else if (currPlat == 5) {
						tLeft = 550;
					}
					// The window is the 80 pixels just left of tLeft; e.g. on platform 5 at x 500
					// it fires (470 < 500 < 550), and choosing platform 1 puts the boss at x 125
					// with y reduced by 125.
					if (currPlat == 5 && dx > 0 && x < tLeft && x > tLeft - 80) { //near the edge of the current platform
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						//get next platform
						nextPlat = (int)(Math.random() * 4 + 1);
						//target position and vertical offset of the next platform
						if (nextPlat == 1) {
							// Math.random()*4+1 yields 1 to 4, never 5, so no retry loop is needed
							// here. tRight is the puff's landing x and tvLeft the amount added to
							// y. The offsets across all branches put 1 and 2 on one row, 3 and 4
							// on a row 250 greater in y, and 5 at 125 from each. Landing puffs go
							// to x 110 for 1 and 3, 510 for 2 and 4, and 260 for 5.
							tRight = 110;
							tvLeft = -125;
						} else if (nextPlat == 2) {
							tRight = 510;
							tvLeft = -125;
						} else if (nextPlat == 3) {
							tRight = 110;
							tvLeft = 125;
						} else if (nextPlat == 4) {
							tRight = 510;
							tvLeft = 125;
						}
						//smoke at new location
						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tRight, (int)y + 20 + tvLeft);
						game.entities.add(nextSmoke);
						//move to new location
						x = tRight + 15;
						// The boss lands 15 pixels right of the landing puff, whose y sits 20
						// below the boss's new y.
						y += tvLeft;
						// Updating currPlat changes which trigger applies from the next frame on;
						// the else-if chain prevents a second jump in this frame.
						currPlat =  nextPlat;
					} else if (currPlat == 4 && dx > 0 && x < tLeft && x > tLeft - 80) {
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						//pick a different platform
						do {
							// Draws 1 to 5 and retries while it matches the current platform, so
							// each of the other four is equally likely; the branches below set
							// targets for exactly those four.
							nextPlat = (int)(Math.random()*5 + 1);
						} while(nextPlat == 4);
						if (nextPlat == 1) {
							tRight = 110;
							tvLeft = -250;
						} else if (nextPlat == 2) {
							tRight = 510;
							tvLeft = -250;
						} else if (nextPlat == 3) {
							tRight = 110;
							tvLeft = 0;
						} else if (nextPlat == 5) {
							tRight = 260;
							tvLeft = -125;
						}

						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tRight, (int)y + 20 + tvLeft);
						game.entities.add(nextSmoke);

						x = tRight + 15;
						y += tvLeft;
						currPlat =  nextPlat;
					} else if (currPlat == 3 && dx > 0 && x < tLeft && x > tLeft - 80) {
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						do {
							nextPlat = (int)(Math.random()*5 + 1);
						} while(nextPlat == 3);
						if (nextPlat == 1) {
							tRight = 110;
							tvLeft = -250;
						} else if (nextPlat == 2) {
							tRight = 510;
							tvLeft = -250;
						} else if (nextPlat == 5) {
							tRight = 260;
							tvLeft = -125;
						} else if (nextPlat == 4) {
							tRight = 510;
							tvLeft = 0;
						}

						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tRight, (int)y + 20 + tvLeft);
						game.entities.add(nextSmoke);

						x = tRight + 15;
						y += tvLeft;
						currPlat =  nextPlat;
					} else if (currPlat == 2 && dx > 0 && x < tLeft && x > tLeft - 80) {
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						do {
							nextPlat = (int)(Math.random()*5 + 1);
						} while(nextPlat == 2);
						if (nextPlat == 1) {
							tRight = 110;
							tvLeft = 0;
						} else if (nextPlat == 5) {
							tRight = 260;
							tvLeft = 125;
						} else if (nextPlat == 3) {
							tRight = 110;
							tvLeft = 250;
						} else if (nextPlat == 4) {
							tRight = 510;
							tvLeft = 250;
						}

						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tRight, (int)y + 20 + tvLeft);
						game.entities.add(nextSmoke);

						x = tRight + 15;
						y += tvLeft;
						currPlat =  nextPlat;
					} else if (currPlat == 1 && dx > 0 && x < tLeft && x > tLeft - 80) {
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						do {
							nextPlat = (int)(Math.random()*5 + 1);
						} while(nextPlat == 1);
						if (nextPlat == 5) {
							tRight = 260;
							tvLeft = 125;
						} else if (nextPlat == 2) {
							tRight = 510;
							tvLeft = 0;
						} else if (nextPlat == 3) {
							tRight = 110;
							tvLeft = 250;
						} else if (nextPlat == 4) {
							tRight = 510;
							tvLeft = 250;
						}

						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tRight, (int)y + 20 + tvLeft);
						game.entities.add(nextSmoke);

						x = tRight + 15;
						y += tvLeft;
						currPlat =  nextPlat;
					}
				} else if (dx < 0) {
					// Moving left, tRight becomes the trigger x at the current platform's left
					// end: 120 for 1 and 3, 520 for 2 and 4, 280 for 5.
					if (currPlat == 1 || currPlat == 3) {
						tRight = 120;
					} else if (currPlat == 2 || currPlat == 4) {
						tRight = 520;
					} else if (currPlat == 5) {
						tRight = 280;
					}
					// Left-moving windows span the 60 pixels below tRight, except platform 1's,
					// which spans 80.
					if (currPlat == 5 && dx < 0 && x < tRight && x > tRight - 60) {
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						do {
							nextPlat = (int)(Math.random()*5 + 1);
						} while(nextPlat == 5);
						if (nextPlat == 1) {
							tLeft = 300;
							tvRight = -125;
						} else if (nextPlat == 2) {
							tLeft = 700;
							tvRight = -125;
						} else if (nextPlat == 3) {
							tLeft = 300;
							tvRight = 125;
						} else if (nextPlat == 4) {
							tLeft = 700;
							tvRight = 125;
						}

						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tLeft, (int)y + 20 + tvRight);
						game.entities.add(nextSmoke);

						// Lands 80 pixels left of the new platform's right-hand trigger x; e.g.
						// choosing platform 4 gives x 620 and adds 125 to y.
						x = tLeft - 80;

						y += tvRight;
						currPlat =  nextPlat;
					} else if (currPlat == 4 && dx < 0 && x < tRight && x > tRight - 60) {
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						do {
							nextPlat = (int)(Math.random()*5 + 1);
						} while(nextPlat == 4);
						if (nextPlat == 1) {
							tLeft = 300;
							tvRight = -250;
						} else if (nextPlat == 2) {
							tLeft = 700;
							tvRight = -250;
						} else if (nextPlat == 3) {
							tLeft = 300;
							tvRight = 0;
						} else if (nextPlat == 5) {
							tLeft = 550;
							tvRight = -125;
						}

						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tLeft, (int)y + 20 + tvRight);
						game.entities.add(nextSmoke);

						x = tLeft - 80;

						y += tvRight;
						currPlat =  nextPlat;
					} else if (currPlat == 3 && dx < 0 && x < tRight && x > tRight - 60) {
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						do {
							nextPlat = (int)(Math.random()*5+1);
						} while(nextPlat == 3);
						if (nextPlat == 1) {
							tLeft = 300;
							tvRight = -250;
						} else if (nextPlat == 2) {
							tLeft = 700;
							tvRight = -250;
						} else if (nextPlat == 5) {
							tLeft = 550;
							tvRight = -125;
						} else if (nextPlat == 4) {
							tLeft = 700;
							tvRight = 0;
						}

						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tLeft, (int)y + 20 + tvRight);
						game.entities.add(nextSmoke);

						x = tLeft - 80;
						y += tvRight;

						currPlat =  nextPlat;
					} else if (currPlat == 2 && dx < 0 && x < tRight && x > tRight - 60) {
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						do {
							nextPlat = (int)(Math.random()*5 + 1);
						} while(nextPlat == 2);
						if (nextPlat == 1) {
							tLeft = 300;
							tvRight = 0;
						} else if (nextPlat == 5) {
							tLeft = 550;
							tvRight = 125;
						} else if (nextPlat == 3) {
							tLeft = 300;
							tvRight = 250;
						} else if (nextPlat == 4) {
							tLeft = 700;
							tvRight = 250;
						}

						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tLeft, (int)y + 20 + tvRight);
						game.entities.add(nextSmoke);

						x = tLeft - 80;

						y += tvRight;

						currPlat =  nextPlat;
					} else if (currPlat == 1 && dx < 0 && x < tRight && x > tRight - 80) {
						PuffOfSmoke smoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", (int)x + 10, (int)y + 10);
						game.entities.add(smoke);
						do {
						nextPlat = (int)(Math.random()*5 + 1);
						} while(nextPlat == 1);
						if (nextPlat == 5) {
							tLeft = 550;
							tvRight = 125;
						} else if (nextPlat == 3) {
							tLeft = 300;
							tvRight = 250;
						} else if (nextPlat == 2) {
							tLeft = 700;
							tvRight = 0;
						} else if (nextPlat == 4) {
							tLeft = 700;
							tvRight = 250;
						}

						PuffOfSmoke nextSmoke = new PuffOfSmoke(game, "sprites/smoke_puff1.png", tLeft, (int)y + 20 + tvRight);
						game.entities.add(nextSmoke);

						x = tLeft - 80;
						y += tvRight;
						currPlat =  nextPlat;
					}
				}
				//random chance to turn around near the middle of the current platform
				int roll = (int)(Math.random()*4 + 1);
				if (currPlat == 1 || currPlat == 3) {
					if (x >= 197 && x <= 201 && roll == 1) {
						dx *= -1;

					}
				}else if (currPlat == 2 || currPlat == 4) {
					if (x >= 597 && x <=601 && roll == 1) {
						dx *= -1;

					}
				}else if (currPlat == 5) {
					if (x >= 397 && x <=401 && roll == 1) {
						dx *= -1;
					}					
				}
				
			}
		}
		// Runs after any jump, so the base move starts from the new position; dy then grows by 17,
		// and stopMove zeroes it on a later frame once the boss rests on a block.
		super.move(delta);
		dy += 17;
		
	}

	@Override
	public void collidedWith(Entity e) {
		
	}
	
}
