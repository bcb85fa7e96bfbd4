/**
 * Holds the level state as static flags and lays out each level's blocks and entities. Three map
 * flags and a five-slot area array pick one of fifteen layouts. drawArea, meant to run again and
 * again, repositions the shared BlockEntity slots for that layout on every call, but uses
 * spawnCount to add its entities to g.entities only once. updateArea moves the active area forward
 * by one and strips the entity list down to blocks and the ship. removeObjects parks every block
 * at y 600 and removes the alien, boss, upgrade, shot, ninja and commando types. All state is
 * static, so every Map1 instance and every caller sees the same flags.
 */
public class Map1 {
    /**
     * drawArea tests these in the order map1, map2, map3 with else-if, so if more than one is true
     * only the first is drawn. The constructor is the only code here that sets them: it turns map1
     * on and the other two off.
     */
    static boolean map1 = false;
    static boolean map2 = false;
    static boolean map3 = false;
    /**
     * Meant to hold one true entry, the active area, at index 0 to 4. updateArea shifts the true
     * entry one slot to the right. Both updateArea and drawArea scan from index 0, so if two
     * entries are true, the lower index wins.
     */
    static boolean area[] = {false, false, false, false, false};
    /**
     * Written by every drawArea branch and never read in this class. It is a per-area count: in
     * map1's second area it is 9, and block[0] through block[8] are the slots given positions
     * there, besides block[11].
     */
    static int numOfBlocks = 4;
    // 0 until the current area's entities have been spawned
    static int spawnCount = 0;


    /**
     * Writes only area[0], so an area flag left true by earlier play stays true beside it. Because
     * drawArea and updateArea both scan from index 0, area[0] still governs until updateArea runs.
     * The fields are static, so creating any Map1 resets the map choice for every caller, and
     * spawnCount keeps whatever value it had.
     */
    public Map1() {
        map1 = true;
        map2 = false;
        map3 = false;
        area[0] = true;
    }
    // advances to the next area and clears everything except blocks and the ship
    public static void updateArea(Game g) {
        for(int i = 0; i<area.length; i++) {
            // The i != 4 test keeps area[i + 1] inside the five-entry array. In the last area no
            // branch runs: the flags stay put, spawnCount is not reset and no entity is removed.
            if(area[i]==true && i!=4) {
                area[i] = false;
                area[i+1] = true;
                // Resetting spawnCount here is what re-arms the spawn block in drawArea for the newly
                // active area.
                spawnCount = 0;
                // Keeps only BlockEntity and ShipEntity objects; every other kind, including
                // Upgrade, NinjaEntity and CommandoEntity, goes through g.removeEntity. This is
                // wider than removeObjects, which removes six named types and leaves any other
                // Entity subclass in place. Each element is cast to Entity, so the list must hold
                // only Entity objects.
                for(int x = 0; x<g.entities.size(); x++) {
                    Entity u = (Entity) g.entities.get(x);
                    if(!(u instanceof BlockEntity || u instanceof ShipEntity)) {
                        g.removeEntity(u);
                    }
                }
                // Without the break, the loop would see the flag it just set and advance again.
                // Starting from area[1], i = 2 would move it to area[3], i = 3 would move it to
                // area[4], and play would jump straight to the last area, with the entity sweep
                // run three times.
                break;
            }
        }
    }

    /**
     * Moves every slot of the block array to y 600, not only the slots the current area uses, and
     * leaves x as it is. It then removes six entity types from g.entities. It changes neither the
     * map and area flags nor spawnCount, so a later drawArea call in the same area repositions
     * that area's blocks but spawns nothing if the area's spawn already ran. Example: after this
     * call, drawArea in map1's first area moves block[0] to block[3], block[11] and block[12]
     * back, while block[4] to block[10] stay at y 600.
     */
    public void removeObjects(BlockEntity[] block, Game g) {
        for(int i = 0; i<block.length; i++) {
            // 600 is also the y that drawArea gives to slots an area leaves empty, such as
            // block[7] to block[9] in map1's fourth area.
            block[i].setY(600);
        }
        // ShipEntity and BlockEntity are not in the type test below, so the ship and the parked
        // blocks remain in the list.
        for(int i = 0; i<g.entities.size(); i++) {
            Entity e = (Entity) g.entities.get(i);
            if(e instanceof AlienEntity || e instanceof BossEntity || e instanceof Upgrade
                    || e instanceof ShotEntity || e instanceof NinjaEntity || e instanceof CommandoEntity ) {
                g.removeEntity(e);
            }
        }
    }

    /**
     * Called repeatedly. Each call re-applies the block layout for the active map and area, and it
     * spawns entities only while spawnCount is 0. The block array must hold at least 13 entries, because
     * block[12] is written in the first area.
     */
    public void drawArea(Game g, BlockEntity[] block) {
        // Only one map branch runs: map1 is tested first, then map2, then map3. If all three flags
        // are false, the call changes nothing, not even the background.
        if (map1) {
            // The background sprite is fetched through SpriteStore.get() and reassigned on every
            // call, not only when the area changes.
            g.background = SpriteStore.get().getSprite("sprites/background.gif");
            // Within a map the areas are tested from area[0] upward, and only the first true one
            // is laid out. If no area flag is true, only the background is set.
            if (area[0]) {
                numOfBlocks = 4;
                // Only block[0] gets a new sprite here, so block[1] to block[3] keep whatever
                // sprite they already hold. Slots this branch never names, such as block[4] to
                // block[10], keep both their sprite and their position from earlier calls.
                block[0].setSprite("sprites/log_700.png");
                block[0].setX(0);
                block[0].setY(150);
                block[1].setX(110);
                block[1].setY(300);
                block[2].setX(0);
                block[2].setY(450);
                block[3].setX(0);
                block[3].setY(600);
                // block[11] gets only a y here, so its x is whatever an earlier layout left.
                // block[12] is written in this branch alone; no later area touches it, so after
                // this area it stays at y 550 unless removeObjects moves it.
                block[11].setY(540);
                block[12].setY(550);
                // spawnCount works as a once-per-area latch. Without it, every frame would add another full
                // set of entities.
                if (spawnCount == 0) {
                    AlienEntity a = new AlienEntity(g, "sprites/peasant.png", 400, 0, 150, 630);
                    g.entities.add(a);
                    AlienEntity b = new AlienEntity(g, "sprites/peasant.png", 200, 200, 115, 760);
                    g.entities.add(b);
                    AlienEntity c = new AlienEntity(g, "sprites/peasant.png", 250, 500, 5, 500);
                    g.entities.add(c);
                    AlienEntity c2 = new AlienEntity(g, "sprites/peasant.png", 250, 500, 5, 500);
                    g.entities.add(c2);
                    // This is the only branch that moves the ship, and it does so only when the
                    // spawn runs. Every other area leaves the ship wherever play in the previous
                    // area put it.
                    g.ship.setY(90);
                    // Every spawn block in drawArea ends the same way: one last entity is added to
                    // g.entities and then handed straight to g.removeEntity, before spawnCount is
                    // raised. What that leaves in the list is decided by Game.removeEntity.
                    g.removeEntity(c2);
                    // After this, spawnCount is non-zero until updateArea resets it, so later calls only
                    // repeat the block layout.
                    spawnCount++;
                }
            } else if (area[1]) {
                // block[4] to block[8] get positions for the first time in map1 here. block[2] and
                // block[3] get no sprite call, so they keep the sprites they had in the first
                // area.
                numOfBlocks = 9;
                block[0].setSprite("sprites/log_300.png");
                block[0].setX(0);
                block[0].setY(395);
                block[1].setSprite("sprites/log_400.png");
                block[1].setX(400);
                block[1].setY(395);
                block[2].setX(100);
                block[2].setY(495);
                block[3].setX(0);
                block[3].setY(600);
                block[4].setX(50);
                block[4].setY(247);
                block[5].setX(0);
                block[5].setY(100);
                block[6].setX(400);
                block[6].setY(100);
                block[7].setX(744);
                block[7].setY(339);
                block[8].setX(250);
                block[8].setY(191);
                block[11].setX(0);
                block[11].setY(40);
                // Five AlienEntity objects remain from this spawn; e2 repeats e's arguments and is
                // the add-then-remove entry.
                if (spawnCount == 0) {
                    AlienEntity a = new AlienEntity(g, "sprites/peasant.png", 420, 40, 410, 760);
                    g.entities.add(a);
                    AlienEntity b = new AlienEntity(g, "sprites/peasant.png", 450, 131, 316, 600);
                    g.entities.add(b);
                    AlienEntity c = new AlienEntity(g, "sprites/peasant.png", 220, 335, 25, 260);
                    g.entities.add(c);
                    AlienEntity d = new AlienEntity(g, "sprites/peasant.png", 700, 415, 200, 760);
                    g.entities.add(d);
                    AlienEntity e = new AlienEntity(g, "sprites/peasant.png", 56, 540, 25, 400);
                    g.entities.add(e);
                    AlienEntity e2 = new AlienEntity(g, "sprites/peasant.png", 56, 540, 25, 400);
                    g.entities.add(e2);
                    g.removeEntity(e2);
                    spawnCount++;
                }

            } else if (area[2]) {
                // Ten slots are used here, block[0] to block[9]. Every slot except block[3] gets
                // its sprite set, so the sprites left over from the second area are replaced.
                numOfBlocks = 10;
                block[0].setSprite("sprites/log_200.png");
                block[0].setX(0);
                block[0].setY(100);
                block[1].setSprite("sprites/log_200.png");
                block[1].setX(600);
                block[1].setY(100);
                // This vertical log starts at a negative y, above every other slot in this layout.
                block[2].setSprite("sprites/log_650V.png");
                block[2].setX(391);
                block[2].setY(-200);
                block[3].setX(0);
                block[3].setY(600);
                block[4].setSprite("sprites/log_300.png");
                block[4].setX(600);
                block[4].setY(400);
                block[5].setSprite("sprites/log_200.png");
                block[5].setX(400);
                block[5].setY(225);
                block[6].setSprite("sprites/log_100.png");
                block[6].setX(0);
                block[6].setY(500);
                block[7].setSprite("sprites/log_200.png");
                block[7].setX(0);
                block[7].setY(300);
                block[8].setSprite("sprites/log_200.png");
                block[8].setX(200);
                block[8].setY(400);
                block[9].setSprite("sprites/log_100.png");
                block[9].setX(300);
                block[9].setY(200);
                block[11].setX(0);
                block[11].setY(40);
                // Five AlienEntity objects remain; f is the add-then-remove entry.
                if (spawnCount == 0) {
                    AlienEntity a = new AlienEntity(g, "sprites/peasant.png", 160, 240, 5, 160);
                    g.entities.add(a);
                    AlienEntity b = new AlienEntity(g, "sprites/peasant.png", 610, 340, 605, 760);
                    g.entities.add(b);
                    AlienEntity c = new AlienEntity(g, "sprites/peasant.png", 360, 340, 225, 350);
                    g.entities.add(c);
                    AlienEntity d = new AlienEntity(g, "sprites/peasant.png", 410, 540, 400, 760);
                    g.entities.add(d);
                    AlienEntity e = new AlienEntity(g, "sprites/peasant.png", 15, 340, 205, 350);
                    g.entities.add(e);
                    AlienEntity f = new AlienEntity(g, "sprites/peasant.png", 15, 540, 5, 400);
                    g.entities.add(f);
                    g.removeEntity(f);
                    spawnCount++;
                }

            } else if (area[3]) {
                // numOfBlocks drops to 7, yet block[7] to block[9] are still written. Each is
                // moved to (0, 600), the same spot as block[3], so the three slots the third area
                // placed leave their old positions.
                numOfBlocks = 7;
                block[0].setSprite("sprites/log_200.png");
                block[0].setX(600);
                block[0].setY(100);
                block[1].setSprite("sprites/log_700.png");
                block[1].setX(100);
                block[1].setY(250);
                block[2].setSprite("sprites/log_500.png");
                block[2].setX(0);
                block[2].setY(375);
                block[3].setX(0);
                block[3].setY(600);
                block[4].setSprite("sprites/log_100.png");
                block[4].setX(700);
                block[4].setY(375);
                block[5].setSprite("sprites/log_300.png");
                block[5].setX(0);
                block[5].setY(475);
                block[6].setSprite("sprites/log_400.png");
                block[6].setX(400);
                block[6].setY(475);
                block[7].setSprite("sprites/log_200.png");
                block[7].setX(0);
                block[7].setY(600);
                block[8].setSprite("sprites/log_200.png");
                block[8].setX(0);
                block[8].setY(600);
                block[9].setSprite("sprites/log_100.png");
                block[9].setX(0);
                block[9].setY(600);
                block[11].setX(0);
                block[11].setY(540);
                // Seven AlienEntity and two Upgrade objects remain after j is added and removed,
                // the largest set of any map1 area.
                if (spawnCount == 0) {
                    AlienEntity a = new AlienEntity(g, "sprites/peasant.png", 400, 190, 160, 560);
                    g.entities.add(a);
                    AlienEntity b = new AlienEntity(g, "sprites/peasant.png", 760, 190, 600, 760);
                    g.entities.add(b);
                    AlienEntity c = new AlienEntity(g, "sprites/peasant.png", 320, 315, 10, 460);
                    g.entities.add(c);
                    AlienEntity d = new AlienEntity(g, "sprites/peasant.png", 720, 315, 705, 760);
                    g.entities.add(d);
                    AlienEntity e = new AlienEntity(g, "sprites/peasant.png", 25, 415, 10, 260);
                    g.entities.add(e);
                    AlienEntity f = new AlienEntity(g, "sprites/peasant.png", 760, 415, 410, 760);
                    g.entities.add(f);
                    AlienEntity gx = new AlienEntity(g, "sprites/peasant.png", 380, 540, 10, 760);
                    g.entities.add(gx);
                    Upgrade h = new Upgrade(g, "sprites/grenade_re-fill.png", 732, 346, 2);
                    g.entities.add(h);
                    Upgrade i = new Upgrade(g, "sprites/health.png", 732, 565, 1);
                    g.entities.add(i);
                    AlienEntity j = new AlienEntity(g, "sprites/peasant.png", 15, 540, 5, 400);
                    g.entities.add(j);
                    g.removeEntity(j);
                    spawnCount++;
                }

            } else if (area[4]) {
                // The last map1 area places block[0] to block[2], with block[3] at (0, 600). It
                // also sends block[4] to block[9] and block[11] to (0, 600), so none of those
                // slots keeps its spot from the fourth area.
                numOfBlocks = 4;
                block[0].setSprite("sprites/log_200.png");
                block[0].setX(600);
                block[0].setY(100);
                block[1].setSprite("sprites/log_500.png");
                block[1].setX(0);
                block[1].setY(100);
                block[2].setSprite("sprites/log_400.png");
                block[2].setX(300);
                block[2].setY(475);
                block[3].setX(0);
                block[3].setY(600);
                block[4].setSprite("sprites/log_100.png");
                block[4].setX(0);
                block[4].setY(600);
                block[5].setSprite("sprites/log_300.png");
                block[5].setX(0);
                block[5].setY(600);
                block[6].setSprite("sprites/log_400.png");
                block[6].setX(0);
                block[6].setY(600);
                block[7].setSprite("sprites/log_200.png");
                block[7].setX(0);
                block[7].setY(600);
                block[8].setSprite("sprites/log_200.png");
                block[8].setX(0);
                block[8].setY(600);
                block[9].setSprite("sprites/log_100.png");
                block[9].setX(0);
                block[9].setY(600);
                block[11].setX(0);
                block[11].setY(600);
                // Only a BossEntity and one Upgrade remain from this spawn. updateArea does
                // nothing while area[4] is active, so it cannot re-arm this spawn.
                if (spawnCount == 0) {
                    BossEntity a = new BossEntity(g, "sprites/boss_dhh.png", 400, 490, 0, 720,1);
                    g.entities.add(a);
                    Upgrade b = new Upgrade(g, "sprites/health.png", 732, 565, 1);
                    g.entities.add(b);
                    AlienEntity c = new AlienEntity(g, "sprites/peasant.png", 900, 700, 5, 400);
                    g.entities.add(c);
                    g.removeEntity(c);
                    spawnCount++;
                }
            }//=============MAP2=========================================================================================
        }else if (map2) {
            g.background = SpriteStore.get().getSprite("sprites/a2background.gif");
            if (area[0]) {
                // Eleven slots, block[0] to block[10], take part. block[1] uses a crate sprite,
                // and block[3] gets log.png, a sprite that no map1 area assigns.
                numOfBlocks = 11;
                block[0].setSprite("sprites/log_700.png");
                block[0].setX(0);
                block[0].setY(450);
                block[1].setSprite("sprites/crate.bmp");
                block[1].setX(744);
                block[1].setY(544);
                block[2].setSprite("sprites/log_400.png");
                block[2].setX(0);
                block[2].setY(350);
                block[3].setSprite("sprites/log.png");
                block[3].setX(0);
                block[3].setY(600);
                block[4].setSprite("sprites/log_300.png");
                block[4].setX(500);
                block[4].setY(350);
                block[5].setSprite("sprites/log_100.png");
                block[5].setX(0);
                block[5].setY(250);
                block[6].setSprite("sprites/log_100.png");
                block[6].setX(700);
                block[6].setY(250);
                block[7].setSprite("sprites/log_400.png");
                block[7].setX(200);
                block[7].setY(250);
                block[8].setSprite("sprites/log_300.png");
                block[8].setX(0);
                block[8].setY(100);
                block[9].setSprite("sprites/log_200.png");
                block[9].setX(400);
                block[9].setY(175);
                block[10].setSprite("sprites/log_100.png");
                block[10].setX(700);
                block[10].setY(100);
                // block[11] gets the arrow sprite and sits at (740, 40) here. Later map2 areas
                // move it to (740, 540), back to (740, 40), and finally to (0, 600).
                block[11].setSprite("sprites/directional_arrow_right.png");
                block[11].setX(740);
                block[11].setY(40);
                if (spawnCount == 0) {
                    // NinjaEntity takes four more ints than AlienEntity. Only a is given an
                    // explicit horizontal movement of 100 after construction.
                    NinjaEntity a = new NinjaEntity(g, "sprites/peasant_rogue.png", 10, 40, 10, 760, 300, 530,250,-250);
                    a.setHorizontalMovement(100);
                    g.entities.add(a);
                    NinjaEntity a2 = new NinjaEntity(g, "sprites/peasant_rogue.png", 450, 390, 10, 760, 300, 530,-100,100);
                    g.entities.add(a2);
                    NinjaEntity b = new NinjaEntity(g, "sprites/peasant_rogue.png", 80, 290, 10, 660, 400, 450,100,-100);
                    g.entities.add(b);
                    AlienEntity c = new AlienEntity(g, "sprites/peasant.png", 350, 190, 210, 560);
                    g.entities.add(c);
                    AlienEntity d = new AlienEntity(g, "sprites/peasant.png", 560, 115, 405, 560);
                    g.entities.add(d);
                    AlienEntity e = new AlienEntity(g, "sprites/peasant.png", 450, 540, 300, 690);

                    g.entities.add(e);
                    AlienEntity f = new AlienEntity(g, "sprites/peasant.png", 556, 540, 5, 400);

                    g.entities.add(f);
                    g.removeEntity(f);
                    spawnCount++;
                }
            } else if (area[1]) {
                // Every slot from block[0] to block[10] gets a sprite here except block[3]. So
                // block[3] keeps the log.png sprite from the first area while staying at (0, 600).
                numOfBlocks = 11;
                block[0].setSprite("sprites/log_200.png");
                block[0].setX(0);
                block[0].setY(100);
                block[1].setSprite("sprites/log_100.png");
                block[1].setX(300);
                block[1].setY(100);
                block[2].setSprite("sprites/log_100.png");
                block[2].setX(500);
                block[2].setY(100);
                block[3].setX(0);
                block[3].setY(600);
                block[4].setSprite("sprites/log_100.png");
                block[4].setX(700);
                block[4].setY(100);
                block[5].setSprite("sprites/log_200.png");
                block[5].setX(0);
                block[5].setY(300);
                block[6].setSprite("sprites/log_200.png");
                block[6].setX(300);
                block[6].setY(300);
                block[7].setSprite("sprites/log_200.png");
                block[7].setX(600);
                block[7].setY(300);
                block[8].setSprite("sprites/log_200.png");
                block[8].setX(75);
                block[8].setY(475);
                block[9].setSprite("sprites/log_100.png");
                block[9].setX(375);
                block[9].setY(475);
                block[10].setSprite("sprites/log_200.png");
                block[10].setX(525);
                block[10].setY(475);
                block[11].setX(740);
                block[11].setY(540);
                // Three NinjaEntity and three AlienEntity objects remain; only a gets
                // setHorizontalMovement(100).
                if (spawnCount == 0) {
                    NinjaEntity a = new NinjaEntity(g, "sprites/peasant_rogue.png", 10, 240, 10, 760, 200, 630,0,0);
                    a.setHorizontalMovement(100);
                    g.entities.add(a);
                    NinjaEntity b = new NinjaEntity(g, "sprites/peasant_rogue.png", 200, 415, 110, 460, 300, 330,-175,175);
                    g.entities.add(b);
                    NinjaEntity c = new NinjaEntity(g, "sprites/peasant_rogue.png", 250, 540, 250, 660, 450, 600,-130,100);
                    g.entities.add(c);

                    AlienEntity d = new AlienEntity(g, "sprites/peasant.png", 550, 40, 510, 560);
                    g.entities.add(d);
                    AlienEntity e = new AlienEntity(g, "sprites/peasant.png", 100, 540, 20, 400);
                    g.entities.add(e);
                    AlienEntity f = new AlienEntity(g, "sprites/peasant.png", 540, 540, 400, 760);
                    g.entities.add(f);
                    AlienEntity f2 = new AlienEntity(g, "sprites/peasant.png", 540, 540, 400, 760);
                    g.entities.add(f2);
                    g.removeEntity(f2);
                    spawnCount++;
                }
            } else if (area[2]) {
                // block[9] and block[10] use the 125V log sprite here, the first map2 area to
                // assign it.
                numOfBlocks = 11;
                block[0].setSprite("sprites/log_300.png");
                block[0].setX(250);
                block[0].setY(475);
                block[1].setSprite("sprites/log_200.png");
                block[1].setX(100);
                block[1].setY(350);
                block[2].setSprite("sprites/log_300.png");
                block[2].setX(500);
                block[2].setY(350);
                block[3].setX(0);
                block[3].setY(600);
                block[4].setSprite("sprites/log_200.png");
                block[4].setX(400);
                block[4].setY(225);
                block[5].setSprite("sprites/log_100.png");
                block[5].setX(200);
                block[5].setY(225);
                block[6].setSprite("sprites/log_200.png");
                block[6].setX(500);
                block[6].setY(125);
                block[7].setSprite("sprites/log_200.png");
                block[7].setX(150);
                block[7].setY(100);
                block[8].setSprite("sprites/log_100.png");
                block[8].setX(0);
                block[8].setY(225);
                block[9].setSprite("sprites/log_125V.png");
                block[9].setX(396);
                block[9].setY(485);
                block[10].setSprite("sprites/log_125V.png");
                block[10].setX(288);
                block[10].setY(235);
                block[11].setX(740);
                block[11].setY(540);
                // Two NinjaEntity, one AlienEntity and two Upgrade objects remain. e2 passes a
                // trailing 3 where e passes 1, a value used by no Upgrade in map1.
                if (spawnCount == 0) {
                    NinjaEntity a = new NinjaEntity(g, "sprites/peasant_rogue.png", 275, 540, 250, 760, 396, 505,-475,250);
                    a.setHorizontalMovement(100);
                    g.entities.add(a);
                    NinjaEntity b = new NinjaEntity(g, "sprites/peasant_rogue.png", 250, 40, 160, 560, 300, 400,125,-125);
                    g.entities.add(b);
                    AlienEntity d = new AlienEntity(g, "sprites/peasant.png", 550, 540, 410, 760);
                    g.entities.add(d);
                    Upgrade e = new Upgrade(g, "sprites/health.png", 632, 90, 1);
                    g.entities.add(e);
                    Upgrade e2 = new Upgrade(g, "sprites/m249_pickup.png", 136, 290, 3);
                    g.entities.add(e2);
                    AlienEntity f = new AlienEntity(g, "sprites/peasant.png", 540, 540, 400, 760);
                    g.entities.add(f);
                    g.removeEntity(f);
                    spawnCount++;
                }
            } else if (area[3]) {
                // numOfBlocks is 10, but block[10] is still written, to (0, 600), so the log it
                // held in the previous layout leaves its place.
                numOfBlocks = 10;
                block[0].setSprite("sprites/log_125V.png");
                block[0].setX(430);
                block[0].setY(120);
                block[1].setSprite("sprites/log_125V.png");
                block[1].setX(300);
                block[1].setY(480);
                block[2].setSprite("sprites/log_125V.png");
                block[2].setX(88);
                block[2].setY(285);
                block[3].setX(0);
                block[3].setY(600);
                block[4].setSprite("sprites/log_100.png");
                block[4].setX(0);
                block[4].setY(275);
                block[5].setSprite("sprites/log_400.png");
                block[5].setX(300);
                block[5].setY(475);
                block[6].setSprite("sprites/log_200.png");
                block[6].setX(88);
                block[6].setY(385);
                block[7].setSprite("sprites/log_200.png");
                block[7].setX(600);
                block[7].setY(100);
                block[8].setSprite("sprites/log_200.png");
                block[8].setX(245);
                block[8].setY(235);
                block[9].setSprite("sprites/log_100.png");
                block[9].setX(430);
                block[9].setY(115);
                block[10].setX(0);
                block[10].setY(600);
                block[11].setSprite("sprites/directional_arrow_right.png");
                block[11].setX(740);
                block[11].setY(40);
                // Two NinjaEntity, one AlienEntity and one Upgrade remain. The Upgrade passes the
                // same sprite and trailing 2 as the first Upgrade in map1's fourth area.
                if (spawnCount == 0) {
                    NinjaEntity a = new NinjaEntity(g, "sprites/peasant_rogue.png", 600, 540, 325, 760, 760, 350,0,0);
                    a.setHorizontalMovement(100);
                    g.entities.add(a);
                    NinjaEntity b = new NinjaEntity(g, "sprites/peasant_rogue.png", 150, 325, 105, 380, 300, 330,-175,140);
                    g.entities.add(b);
                    AlienEntity c = new AlienEntity(g, "sprites/peasant.png", 660, 415, 310, 660);
                    g.entities.add(c);
                    Upgrade e = new Upgrade(g, "sprites/grenade_re-fill.png", 332, 565, 2);
                    g.entities.add(e);
                    AlienEntity f = new AlienEntity(g, "sprites/peasant.png", 540, 540, 400, 760);
                    g.entities.add(f);
                    g.removeEntity(f);
                    spawnCount++;
                }
            } else if (area[4]) {
                // numOfBlocks is 7. block[7] to block[9] are moved to (0, 0) rather than to y 600
                // as in map1's last area. block[10] is not written, so it stays at (0, 600) from
                // the fourth area.
                numOfBlocks = 7;
                block[0].setSprite("sprites/log_100.png");
                block[0].setX(0);
                block[0].setY(100);
                block[1].setSprite("sprites/log_300.png");
                block[1].setX(250);
                block[1].setY(350);
                block[2].setSprite("sprites/log_200.png");
                block[2].setX(100);
                block[2].setY(225);
                block[3].setX(0);
                block[3].setY(600);
                block[4].setSprite("sprites/log_200.png");
                block[4].setX(500);
                block[4].setY(225);
                block[5].setSprite("sprites/log_200.png");
                block[5].setX(100);
                block[5].setY(475);
                block[6].setSprite("sprites/log_200.png");
                block[6].setX(500);
                block[6].setY(475);
                block[7].setSprite("sprites/log_200.png");
                block[7].setX(0);
                block[7].setY(0);
                block[8].setSprite("sprites/log_200.png");
                block[8].setX(0);
                block[8].setY(0);
                block[9].setSprite("sprites/log_100.png");
                block[9].setX(0);
                block[9].setY(0);
                // block[11] gets the arrow sprite but is placed at (0, 600), the same spot map1's
                // last area gave it.
                block[11].setSprite("sprites/directional_arrow_right.png");
                block[11].setX(0);
                block[11].setY(600);
                if (spawnCount == 0) {
                    // A BossEntity with trailing int 2, where map1's boss used 1, remains with one
                    // Upgrade; the duplicate boss c is the add-then-remove entry.
                    BossEntity a = new BossEntity(g, "sprites/boss_kim.png", 400, 270, 0, 720,2);
                    g.entities.add(a);
                    Upgrade b = new Upgrade(g, "sprites/health.png", 332, 565, 1);
                    g.entities.add(b);
                    BossEntity c = new BossEntity(g, "sprites/boss_kim.png", 400, 270, 0, 720,2);
                    g.entities.add(c);
                    g.removeEntity(c);
                    spawnCount++;
                }
            }
        }else if (map3) {
            g.background = SpriteStore.get().getSprite("sprites/a3background.gif");
            if (area[0]) {
                // block[7] gets log.png at (0, 600) here, while block[3], which held that spot in
                // every map1 and map2 area, moves up to (100, 400).
                numOfBlocks = 8;
                block[0].setSprite("sprites/log_100.png");
                block[0].setX(0);
                block[0].setY(100);
                block[1].setSprite("sprites/log_100.png");
                block[1].setX(100);
                block[1].setY(200);
                block[2].setSprite("sprites/log_100.png");
                block[2].setX(200);
                block[2].setY(300);
                block[3].setSprite("sprites/log_200.png");
                block[3].setX(100);
                block[3].setY(400);
                block[4].setSprite("sprites/log_700.png");
                block[4].setX(0);
                block[4].setY(520);
                block[5].setSprite("sprites/log_200.png");
                block[5].setX(500);
                block[5].setY(350);
                block[6].setSprite("sprites/log_200.png");
                block[6].setX(600);
                block[6].setY(200);
                block[7].setSprite("sprites/log.png");
                block[7].setX(0);
                block[7].setY(600);
                block[11].setSprite("sprites/directional_arrow_right.png");
                block[11].setX(740);
                block[11].setY(140);
                // One CommandoEntity, one NinjaEntity, two AlienEntity and two Upgrade objects
                // remain. Here an AlienEntity, c, is the one given setHorizontalMovement(100).
                if (spawnCount==0) {
                    CommandoEntity a = new CommandoEntity(g, "sprites/peasant_cmdo.png", 405, 460, 10, 660);
                    g.entities.add(a);
                    NinjaEntity b = new NinjaEntity(g, "sprites/peasant_rogue.png", 300, 540, 250, 760, 500, 600, -400,400);
                    g.entities.add(b);
                    AlienEntity c = new AlienEntity(g, "sprites/peasant.png", 105, 340, 110, 260);
                    c.setHorizontalMovement(100);
                    g.entities.add(c);
                    AlienEntity d = new AlienEntity(g, "sprites/peasant.png", 600, 290, 510, 660);
                    g.entities.add(d);
                    Upgrade e = new Upgrade(g, "sprites/health.png", 32, 565, 1);
                    g.entities.add(e);
                    Upgrade e2 = new Upgrade(g, "sprites/grenade_re-fill.png", 32, 485, 2);
                    g.entities.add(e2);
                    AlienEntity f = new AlienEntity(g, "sprites/peasant.png", 400, 540, 5, 400);
                    g.entities.add(f);
                    g.removeEntity(f);
                    spawnCount++;
                }
            } else if (area[1]) {
                // block[0] and block[7] to block[10] all get log.png at (0, 600), so five slots
                // share one spot, and block[11] moves to (740, 240).
                numOfBlocks = 8;
                block[0].setSprite("sprites/log.png");
                block[0].setX(0);
                block[0].setY(600);
                block[1].setSprite("sprites/log_100.png");
                block[1].setX(600);
                block[1].setY(500);
                block[2].setSprite("sprites/log_100.png");
                block[2].setX(500);
                block[2].setY(400);
                block[3].setSprite("sprites/log_100.png");
                block[3].setX(350);
                block[3].setY(400);
                block[4].setSprite("sprites/log_400.png");
                block[4].setX(0);
                block[4].setY(300);
                block[5].setSprite("sprites/log_200.png");
                block[5].setX(600);
                block[5].setY(300);
                block[6].setSprite("sprites/log_100.png");
                block[6].setX(0);
                block[6].setY(200);
                block[7].setSprite("sprites/log.png");
                block[7].setX(0);
                block[7].setY(600);
                block[8].setSprite("sprites/log.png");
                block[8].setX(0);
                block[8].setY(600);
                block[9].setSprite("sprites/log.png");
                block[9].setX(0);
                block[9].setY(600);
                block[10].setSprite("sprites/log.png");
                block[10].setX(0);
                block[10].setY(600);
                block[11].setX(740);
                block[11].setY(240);
                // Two CommandoEntity and two AlienEntity objects remain; b is an AlienEntity given
                // a horizontal movement of 100.
                if (spawnCount==0) {
                    CommandoEntity a = new CommandoEntity(g, "sprites/peasant_cmdo.png", 300, 240, 10, 360);
                    g.entities.add(a);
                    CommandoEntity a3 = new CommandoEntity(g, "sprites/peasant_cmdo.png", 300, 540, 100, 460);
                    g.entities.add(a3);
                    AlienEntity b = new AlienEntity(g, "sprites/peasant.png", 550, 340, 510, 560);
                    b.setHorizontalMovement(100);
                    g.entities.add(b);
                    AlienEntity c = new AlienEntity(g, "sprites/peasant.png", 670, 240, 610, 760);
                    g.entities.add(c);
                    AlienEntity d = new AlienEntity(g, "sprites/peasant.png", 400, 540, 5, 400);
                    g.entities.add(d);
                    g.removeEntity(d);
                    spawnCount++;
                }
            } else if (area[2]) {
                // block[1] and block[8] use the 125V sprite. block[5] sits at (0, 600), and
                // block[9] and block[10] are parked there too.
                numOfBlocks = 10;
                block[0].setSprite("sprites/log_200.png");
                block[0].setX(600);
                block[0].setY(100);
                block[1].setSprite("sprites/log_125V.png");
                block[1].setX(600);
                block[1].setY(105);
                block[2].setSprite("sprites/log_100.png");
                block[2].setX(500);
                block[2].setY(200);
                block[3].setSprite("sprites/log_200.png");
                block[3].setX(0);
                block[3].setY(200);
                block[4].setSprite("sprites/log_200.png");
                block[4].setX(250);
                block[4].setY(500);
                block[5].setSprite("sprites/log_100.png");
                block[5].setX(0);
                block[5].setY(600);
                block[6].setSprite("sprites/log_200.png");
                block[6].setX(100);
                block[6].setY(400);
                block[7].setSprite("sprites/log_300.png");
                block[7].setX(350);
                block[7].setY(300);
                block[8].setSprite("sprites/log_125V.png");
                block[8].setX(350);
                block[8].setY(50);
                block[9].setSprite("sprites/log.png");
                block[9].setX(0);
                block[9].setY(600);
                block[10].setSprite("sprites/log.png");
                block[10].setX(0);
                block[10].setY(600);
                block[11].setX(740);
                block[11].setY(540);
                // Three CommandoEntity, one NinjaEntity, one AlienEntity and two Upgrade objects
                // remain after g2 is added and removed.
                if (spawnCount==0) {
                    CommandoEntity a = new CommandoEntity(g, "sprites/peasant_cmdo.png", 600, 540, 400, 760);
                    g.entities.add(a);
                    CommandoEntity a2 = new CommandoEntity(g, "sprites/peasant_cmdo.png", 250, 340, 120, 260);
                    g.entities.add(a2);
                    CommandoEntity a3 = new CommandoEntity(g, "sprites/peasant_cmdo.png", 500, 240, 375, 590);
                    g.entities.add(a3);
                    NinjaEntity b = new NinjaEntity(g, "sprites/peasant_rogue.png", 350, 440, 275, 760, 450, 600, -400,400);
                    g.entities.add(b);

                    AlienEntity e = new AlienEntity(g, "sprites/peasant.png", 300, 540, 110, 460);
                    g.entities.add(e);
                    Upgrade f = new Upgrade(g, "sprites/health.png", 732, 65, 1);
                    g.entities.add(f);
                    Upgrade c0 = new Upgrade(g, "sprites/grenade_re-fill.png", 32, 565, 2);
                    g.entities.add(c0);
                    AlienEntity g2 = new AlienEntity(g, "sprites/peasant.png", 400, 540, 5, 400);
                    g.entities.add(g2);
                    g.removeEntity(g2);

                    spawnCount++;
                }
            }else if (area[3]) {
                // All eleven slots, block[0] to block[10], get sprites and positions, with
                // block[10] as log.png at (0, 600) and block[11] carrying the arrow at (740, 40).
                numOfBlocks = 11;
                block[0].setSprite("sprites/log_200.png");
                block[0].setX(600);
                block[0].setY(100);
                block[1].setSprite("sprites/log_200.png");
                block[1].setX(500);
                block[1].setY(180);
                block[2].setSprite("sprites/log_200.png");
                block[2].setX(400);
                block[2].setY(260);
                block[3].setSprite("sprites/log_125V.png");
                block[3].setX(600);
                block[3].setY(265);
                block[4].setSprite("sprites/log_200.png");
                block[4].setX(600);
                block[4].setY(380);
                block[5].setSprite("sprites/log_200.png");
                block[5].setX(0);
                block[5].setY(400);
                block[6].setSprite("sprites/log_200.png");
                block[6].setX(200);
                block[6].setY(450);
                block[7].setSprite("sprites/log_300.png");
                block[7].setX(500);
                block[7].setY(500);
                block[8].setSprite("sprites/log_300.png");
                block[8].setX(0);
                block[8].setY(150);
                block[9].setSprite("sprites/log_100.png");
                block[9].setX(300);
                block[9].setY(300);
                block[10].setSprite("sprites/log.png");
                block[10].setX(0);
                block[10].setY(600);
                block[11].setSprite("sprites/directional_arrow_right.png");
                block[11].setX(740);
                block[11].setY(40);
                // Eight CommandoEntity objects and one Upgrade remain. Three commandos get a
                // horizontal movement right after construction: b and e3 get 100 and c2 gets -100;
                // the rest keep whatever their constructor sets. The Upgrade's trailing 4 appears
                // in no other area.
                if (spawnCount==0) {
                    CommandoEntity a = new CommandoEntity(g, "sprites/peasant_cmdo.png", 150, 90, 25, 260);
                    g.entities.add(a);
                    CommandoEntity b = new CommandoEntity(g, "sprites/peasant_cmdo.png", 300, 390, 225, 360);
                    b.setHorizontalMovement(100);
                    g.entities.add(b);
                    CommandoEntity c2 = new CommandoEntity(g, "sprites/peasant_cmdo.png", 100, 340, 25, 160);
                    c2.setHorizontalMovement(-100);
                    g.entities.add(c2);

                    CommandoEntity e = new CommandoEntity(g, "sprites/peasant_cmdo.png", 500, 540, 350, 760);
                    g.entities.add(e);
                    CommandoEntity e1 = new CommandoEntity(g, "sprites/peasant_cmdo.png", 700, 40, 625, 760);
                    g.entities.add(e1);
                    CommandoEntity e2 = new CommandoEntity(g, "sprites/peasant_cmdo.png", 550, 200, 425, 560);
                    g.entities.add(e2);
                    CommandoEntity e3 = new CommandoEntity(g, "sprites/peasant_cmdo.png", 600, 120, 525, 660);
                    e3.setHorizontalMovement(100);
                    g.entities.add(e3);
                    CommandoEntity e4 = new CommandoEntity(g, "sprites/peasant_cmdo.png", 600, 440, 525, 760);
                    g.entities.add(e4);
                    Upgrade f = new Upgrade(g, "sprites/ba_mg_pickup.png", 680, 340, 4);
                    g.entities.add(f);
                    AlienEntity d = new AlienEntity(g, "sprites/peasant.png", 400, 540, 5, 400);
                    g.entities.add(d);
                    g.removeEntity(d);
                    spawnCount++;

                }
            }else if(area[4]){
                // The last area moves every slot from block[0] to block[11] to (0, 600), block[0]
                // to block[10] with log.png, so no slot keeps a position from an earlier layout;
                // numOfBlocks is still set to 11.
                numOfBlocks = 11;
                block[0].setSprite("sprites/log.png");
                block[0].setX(0);
                block[0].setY(600);
                block[1].setSprite("sprites/log.png");
                block[1].setX(0);
                block[1].setY(600);
                block[2].setSprite("sprites/log.png");
                block[2].setX(0);
                block[2].setY(600);
                block[3].setSprite("sprites/log.png");
                block[3].setX(0);
                block[3].setY(600);
                block[4].setSprite("sprites/log.png");
                block[4].setX(0);
                block[4].setY(600);
                block[5].setSprite("sprites/log.png");
                block[5].setX(0);
                block[5].setY(600);
                block[6].setSprite("sprites/log.png");
                block[6].setX(0);
                block[6].setY(600);
                block[7].setSprite("sprites/log.png");
                block[7].setX(0);
                block[7].setY(600);
                block[8].setSprite("sprites/log.png");
                block[8].setX(0);
                block[8].setY(600);
                block[9].setSprite("sprites/log.png");
                block[9].setX(0);
                block[9].setY(600);
                block[10].setSprite("sprites/log.png");
                block[10].setX(0);
                block[10].setY(600);
                block[11].setX(0);
                block[11].setY(600);
                // Four commandos with the para sprite start at y -60, with horizontal movement 0
                // and vertical movement 60. Each gets a random x, drawn afresh whenever this spawn
                // runs.
                if (spawnCount==0) {
                    // Math.random() returns a value in [0, 1), so Math.random() * 300 + 1 lies in
                    // [1, 301), and the int cast truncates it to an x from 1 to 300. Example: a
                    // draw of 0.5 gives 151.0, so x = 151.
                    CommandoEntity a = new CommandoEntity(g, "sprites/peasant_cmdo_para.png", (int)(Math.random()*300+1), -60, 25, 760);
                    a.setHorizontalMovement(0);
                    a.setVerticalMovement(60);
                    g.entities.add(a);
                    CommandoEntity a2 = new CommandoEntity(g, "sprites/peasant_cmdo_para.png", (int)(Math.random()*300+1), -60, 25, 760);
                    a2.setHorizontalMovement(0);
                    a2.setVerticalMovement(60);
                    g.entities.add(a2);
                    // Here the range before the cast is [500, 761), giving an x from 500 to 760.
                    // Example: a draw of 0.999 gives 500 + 260.739 = 760.739, which truncates to
                    // 760. So a and a2 get an x of at most 300, and b and b2 get an x of at least
                    // 500.
                    CommandoEntity b = new CommandoEntity(g, "sprites/peasant_cmdo_para.png", (int)(Math.random()*261+500), -60, 25, 760);
                    b.setHorizontalMovement(0);
                    b.setVerticalMovement(60);
                    g.entities.add(b);
                    CommandoEntity b2 = new CommandoEntity(g, "sprites/peasant_cmdo_para.png", (int)(Math.random()*261+500), -60, 25, 760);
                    b2.setHorizontalMovement(0);
                    b2.setVerticalMovement(60);
                    g.entities.add(b2);
                    // q is this area's add-then-remove entry.
                    CommandoEntity q = new CommandoEntity(g, "sprites/peasant_cmdo.png", 150, 800, -40, -60);
                    q.setHorizontalMovement(0);
                    g.entities.add(q);
                    g.removeEntity(q);
                    // Nothing in this class sets spawnCount back to 0 while area[4] stays active,
                    // because updateArea skips index 4, so the random positions are drawn only
                    // once.
                    spawnCount++;
                }
            }
        }
    }
}
