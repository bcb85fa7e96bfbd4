public class ExplosionEntity extends Entity
{
	private Game game;						// The game in which the explosion lerks
	private boolean used;

	/**
	 * Create an explosion entity
	 *
	 * @param game The game in which the explosion has occured
	 * @param sprite The sprite representing the explosion of the rocket
	 * @param x The x location of the centre of the explosion
	 * @param y The y location of the centre of the explosion
	 */
	public ExplosionEntity(Game game, String sprite, int x, int y)
	{
		// The constructor receives the centre of the blast, and 31 px is subtracted so the sprite
		// is drawn around that point.
		super(sprite, x-31, y-31);

		explodedAt = System.currentTimeMillis();
		this.game  = game;
		used = false;
	}

	/**
	 * Deal with the collision of this explosion with another entity. An explosion
	 * hurts anyone unlucky enough to be hit by it regardless of what side they
	 * might be on. Therefore if it hits the ship or a boss we inflict damage once,
	 * and if it hits an alien we damage that alien, removing it when it has no health left.
	 *
	 * @param other The entity with which we've collided
	 */
	@Override
	public void collidedWith(Entity other)
	{
		if ((other instanceof BlockEntity) || (other instanceof ShipEntity) || (other instanceof BossEntity))
		{
			if ((other instanceof ShipEntity) || (other instanceof BossEntity))
			{
				// An explosion does 25 damage to only one ship or boss in total; after the first
				// hit, used stays true and other ships or bosses it touches take no damage.
				if (used == false)
				{
					other.health = other.health - 25;
					used = true;
					if(other.health <= 0) {
						if ((other instanceof ShipEntity))
							game.notifyDeath();
						else
						{
							game.removeEntity(other);
							// When a boss dies, map1 leads to map2 and map2 leads to map3; each
							// change resets the area flags and spawnCount, puts the ship back at its start
							// point with no vertical speed, and draws the new area.
							if (game.map.map1 == true)
							{
								game.map.map1 = false;
								game.map.map2 = true;
								game.map.area[0] = true;
								game.map.area[4] = false;
								game.map.spawnCount = 0;
								game.ship.setX(3);
								game.ship.setY(540);
								game.ship.setVerticalMovement(0);
								game.map.drawArea(game, game.blocks);
							}
							else if (game.map.map2 == true)
							{
								game.map.map2 = false;
								game.map.map3 = true;
								game.map.area[0] = true;
								game.map.area[4] = false;
								game.map.spawnCount = 0;
								game.ship.setX(3);
								game.ship.setY(40);
								game.ship.setVerticalMovement(0);
								game.map.drawArea(game, game.blocks);
							}
						}
					}
				}
			}
		} else {
			// Blocks are left out by the outer test, so every other entity here, such as an alien,
			// takes 5 damage on each collision, since this branch does not check used.
			other.health -= 5;
			if(other.health <= 0) {
				game.notifyAlienKilled();
				game.removeEntity(other); // remove from the game entity
			}
		}
	}
}
