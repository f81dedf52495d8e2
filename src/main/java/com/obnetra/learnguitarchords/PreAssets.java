/*
 * Loads the loading texture once and cuts it into four regions kept in static fields. load must
 * run on the render thread after libGDX starts, since a Texture needs its graphics context.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PreAssets {

    public static TextureRegion loading1;
    public static TextureRegion loading2;
    public static TextureRegion loading3;
    public static TextureRegion loading4;
    public static Texture loading;


    /**
     * Reads the file from the app's internal assets.
     */
    public static Texture loadTexture(String file) {
        return new Texture(Gdx.files.internal(file));
    }

    public static void load() {

        loading = loadTexture("loading.png");
        loading.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Quarters of a 256 by 256 area, top row left then right, then the second row; all four
        // share one texture.
        loading1 = new TextureRegion(loading, 0, 0, 128, 128);
        loading2 = new TextureRegion(loading, 128, 0, 128, 128);
        loading3 = new TextureRegion(loading, 0, 128, 128, 128);
        loading4 = new TextureRegion(loading, 128, 128, 128, 128);

    }
}
