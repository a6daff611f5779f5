package sh99.devilfruits.Item.Fruit;

import sh99.devilfruits.Item.Fruit.Logia.DarkDarkFruit;
import sh99.devilfruits.Item.Fruit.Logia.FlameFlameFruit;
import sh99.devilfruits.Item.Fruit.Logia.GlintGlintFruit;
import sh99.devilfruits.Item.Fruit.Logia.MagMagFruit;
import sh99.devilfruits.Item.Fruit.Logia.RumbleRumbleFruit;
import sh99.devilfruits.Item.Fruit.Logia.SnowSnowFruit;

/**
 * Every fruit, each under a constant named like its identifier(), so that valueOf finds a fruit by
 * the identifier its item carries.
 */
public enum Fruits {
    GLINT_GLINT_FRUIT(new GlintGlintFruit()),
    DARK_DARK_FRUIT(new DarkDarkFruit()),
    FLAME_FLAME_FRUIT(new FlameFlameFruit()),
    MAG_MAG_FRUIT(new MagMagFruit()),
    RUMBLE_RUMBLE_FRUIT(new RumbleRumbleFruit()),
    SNOW_SNOW_FRUIT(new SnowSnowFruit());

    private final DevilFruit fruit;

    Fruits(DevilFruit fruit) {
        this.fruit = fruit;
    }

    public DevilFruit getFruit() {
        return fruit;
    }
}
