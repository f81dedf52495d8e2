/*
 * Runs one libGDX chord-practice screen: every frame, render calls update and then draw. update
 * advances two timers through handleInput and re-arms the strings inside short windows each
 * second. It plays a sound when a held touch lands on an armed string column. On a fresh touch it
 * hands the Game a new screen, chosen by which rectangle holds the point. draw clears to red,
 * paints an opaque full-screen background, then blends chord labels and small images over it,
 * while the hit flags, timers and touchPoint are shared between update and handleInput.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class LearnBMRScreen implements Screen, ApplicationListener {
	/**
	 * Seconds on this screen, advanced by handleInput and again by a back-button tap, and wrapped
	 * to zero once it reaches 5.03; it drives the re-arm windows and the delays on back, next and
	 * the hardware keys.
	 */
	float time = 0;
	/**
	 * Never reset, so after the first 0.2 seconds the string check runs on every frame with a
	 * touch down.
	 */
	float time2 = 0;
    /**
     * A true flag lets its string sound; it goes false when that string plays and back to true
     * when another string plays or a re-arm window passes.
     */
    boolean hit1 = true;
    boolean hit2 = true;
    boolean hit3 = true;
    boolean hit4 = true;
    boolean hit5 = true;
    boolean hit6 = true;
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	/**
	 * Six full-height string columns side by side across x 0 to 305, with one-pixel gaps, e.g. e1
	 * ends at x 51 and a1 starts at 52.
	 */
	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;
	/**
	 * Chord buttons, 128 by 64, stacked one row per 64 pixels at x 352 or 357: fm at y 598, c9
	 * 534, dsus 470, em7 406, down to e7 at 88.
	 */
	Rectangle dsusBounds;
	Rectangle fmBounds;
	Rectangle c9Bounds;
	Rectangle em7Bounds;
	Rectangle a7Bounds;
	Rectangle b7Bounds;
	Rectangle c7Bounds;
	Rectangle d7Bounds;
	Rectangle e7Bounds;
	/**
	 * Back and next share the top strip y 726 to 800, splitting x at 374.
	 */
	Rectangle backBounds;
	Rectangle nextBounds;
	/**
	 * Scratch vector reused for every unproject, so its value is only valid right after the call
	 * that fills it.
	 */
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;
	
	public LearnBMRScreen(Game game, LearnGuitarChords.DialogListener dialog) {
		this.game = game;
		// A 480 by 800 camera centred on (240, 400) makes world units equal these layout pixels
		// with y pointing up, whatever the device size.
		guiCam = new OrthographicCamera(480,800);
		guiCam.position.set(480/2, 800/2, 0);
		batcher = new SpriteBatch();
		e1Bounds = new Rectangle(0,0,51,800);
		a1Bounds = new Rectangle(52,0,49,800);
		d1Bounds = new Rectangle(102,0,51,800);
		g2Bounds = new Rectangle(154,0,49,800);
		b2Bounds = new Rectangle(205,0,44,800);
		e3Bounds = new Rectangle(250,0,55,800);
		dsusBounds = new Rectangle(357, 470, 128, 64);
		fmBounds = new Rectangle(357-5, 470+128, 128, 64);
		c9Bounds = new Rectangle(357-5, 470+64, 128, 64);
		em7Bounds = new Rectangle(357, 470-64, 128, 64);
		a7Bounds = new Rectangle(357, 470-128, 128, 64);
		b7Bounds = new Rectangle(357, 470-191, 128, 64);
		c7Bounds = new Rectangle(357, 470-255, 128, 64);
		d7Bounds = new Rectangle(357-5, 470-318, 128, 64);
		e7Bounds = new Rectangle(357-5, 470-382, 128, 64);
		backBounds = new Rectangle(310,726,64,74);
		nextBounds = new Rectangle(374,726,106,74);		
		touchPoint = new Vector3();
		callback = dialog;
	}

	/**
	 * Order matters here: timers move first, then string touches, then navigation, so a single
	 * frame can both play a string and switch screens.
	 */
	public void update(float delta) {
		// Wrapping keeps time inside the 1 to 5 second windows below, so re-arming repeats every
		// cycle.
		if(time >= 5.03)
        {
			time = 0;
        }
		//re-arm every string once per second
		if(time > 1 && time < 1.02)
        {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
        }
		if(time > 2 && time < 2.02)
        {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
        }
		if(time > 3 && time < 3.02)
        {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
        }
		if(time > 4 && time < 4.02)
        {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
        }
		if(time > 5 && time < 5.02)
        {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
        }
        
		// Runs before the touch checks so both timers already include this frame's delta; it may
		// already have set a new screen.
		handleInput(delta);
		
		//a touched string plays its sound once; touching another string re-arms the rest
		if(time2 > 0.2 && Gdx.input.isTouched())//this if statement is before the below code, so it comes first
		{
			// Converts the y-down touch position into the camera's y-up world units so it can be
			// tested against the bounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
            // The clean setting picks between the two sounds; clearing this string's flag stops a
            // held finger from retriggering it every frame, while re-arming the others lets a
            // slide across the columns play each one.
            if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y))
            {
            	if(Settings.cleanEnabled)
            		Assets3.playSound(Assets3.b1Sound);
            	else
            		Assets3.playSound(Assets3.b1disSound);
            	
            	hit2 = false;
            	  
            	hit1 = true;
            	hit3 = true;
            	hit4 = true;
            	hit5 = true;
            	hit6 = true;
            	
            	// With vibration off this returns from update, so the remaining string checks and
            	// the button checks are not reached this frame.
            	if(!Settings.vibrateEnabled)
            		return;
            	Gdx.input.vibrate(50);
            }
        
            if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y))
            {
            	if(Settings.cleanEnabled)
            		Assets3.playSound(Assets3.f2sSound);
            	else
            		Assets3.playSound(Assets3.f2sdisSound);
            	
            	hit3 = false;
            	hit1 = true;
            	hit2 = true;
            	hit4 = true;
            	hit5 = true;
            	hit6 = true;
            	
            	if(!Settings.vibrateEnabled)
            		return;
            	Gdx.input.vibrate(50);
            }
            
            if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y))
            {
            	if(Settings.cleanEnabled)
            		Assets3.playSound(Assets3.bs0Sound);
            	else
            	Assets3.playSound(Assets3.bs0disSound);
            	
            	hit4 = false;
            	hit1 = true;
            	hit2 = true;
            	hit3 = true;
            	
            	hit5 = true;
            	hit6 = true;
            	
            	if(!Settings.vibrateEnabled)
            		return;
            	Gdx.input.vibrate(50);
            }
            
            if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y))
            {
            	if(Settings.cleanEnabled)
            		Assets3.playSound(Assets3.d2Sound);
            	else
            		Assets3.playSound(Assets3.d2disSound);
            	
            	hit5 = false;
            	hit1 = true;
            	hit2 = true;
            	hit3 = true;
            	hit4 = true;
            	hit6 = true;
            	
            	if(!Settings.vibrateEnabled)
            		return;
            	Gdx.input.vibrate(50);
            }
            
            if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y))
            {
            	if(Settings.cleanEnabled)
            		Assets3.playSound(Assets3.f3sSound);
            	else
            		Assets3.playSound(Assets3.f3sdisSound);
            	
            	hit6 = false;
            	hit1 = true;
            	hit2 = true;
            	hit3 = true;
            	hit4 = true;
            	hit5 = true;
            	
            	if(!Settings.vibrateEnabled)
            		return;
            	Gdx.input.vibrate(50);
            }
		}
		
		//navigation buttons react only to a new touch
		if(Gdx.input.justTouched())
		{
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
         if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y))
         {
         	// Adds delta a second time before the 0.5 second check; the callback is called only
         	// when it exists and ads1 is set.
         	time += delta;
         	if(time>0.5)
         	{
         		if(callback != null && Settings.ads1)
         			callback.intBmEm7();
         	}
         	game.setScreen(new LearnCRScreen(game, callback));
         }
         if (OverlapTester.pointInRectangle(fmBounds, touchPoint.x, touchPoint.y))
         {
        	 // Example: ads1 false becomes true, ads1 true stays true, so any chord button leaves
        	 // ads1 set for later back presses.
        	 if(!Settings.ads1)
        		 Settings.setAds1(!Settings.ads1);
        	 game.setScreen(new LearnFMRScreen(game, callback));
         }
         if (OverlapTester.pointInRectangle(c9Bounds, touchPoint.x, touchPoint.y))
         {
        	 if(!Settings.ads1)
        		 Settings.setAds1(!Settings.ads1);
        	 game.setScreen(new LearnC9RScreen(game, callback));
         }
         if (OverlapTester.pointInRectangle(dsusBounds, touchPoint.x, touchPoint.y))
         {
        	 if(!Settings.ads1)
        		 Settings.setAds1(!Settings.ads1);
        	 game.setScreen(new LearnDSusRScreen(game, callback));
         }
         if (OverlapTester.pointInRectangle(em7Bounds, touchPoint.x, touchPoint.y))
         {
        	 if(!Settings.ads1)
        		 Settings.setAds1(!Settings.ads1);
        	 game.setScreen(new LearnEM7RScreen(game, callback));
         }
         if (OverlapTester.pointInRectangle(a7Bounds, touchPoint.x, touchPoint.y))
         {
        	 if(!Settings.ads1)
        		 Settings.setAds1(!Settings.ads1);
        	 game.setScreen(new LearnA7RScreen(game, callback));
         }
         if (OverlapTester.pointInRectangle(b7Bounds, touchPoint.x, touchPoint.y))
         {
        	 if(!Settings.ads1)
        		 Settings.setAds1(!Settings.ads1);
        	 game.setScreen(new LearnB7RScreen(game, callback));
         }
         if (OverlapTester.pointInRectangle(c7Bounds, touchPoint.x, touchPoint.y))
         {
        	 if(!Settings.ads1)
        		 Settings.setAds1(!Settings.ads1);
        	 game.setScreen(new LearnC7RScreen(game, callback));
         }
         if (OverlapTester.pointInRectangle(d7Bounds, touchPoint.x, touchPoint.y))
         {
        	 if(!Settings.ads1)
        		 Settings.setAds1(!Settings.ads1);
        	 game.setScreen(new LearnD7RScreen(game, callback));
         }
         if (OverlapTester.pointInRectangle(e7Bounds, touchPoint.x, touchPoint.y))
         {
        	 if(!Settings.ads1)
        		 Settings.setAds1(!Settings.ads1);
        	 game.setScreen(new LearnE7RScreen(game, callback));
         }
         // Next is ignored during the first half second, so a touch carried over from the previous
         // screen does not skip ahead.
         if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y) && time > 0.5)
         {     
        	 game.setScreen(new LearnF7RScreen(game, callback));
         }
		}
	}


    /**
     * Steps both timers and polls the hardware keys; the thresholds keep a key still held from the
     * previous screen from firing at once.
     */
    private void handleInput(float delta) {
    	time += delta;
    	time2 += delta;
    	// Back is checked first and wins over menu; unlike the on-screen back button it does not
    	// check callback for null.
    	if(time > 1 && Gdx.input.isKeyPressed(Keys.BACK))
    	{
    		if(Settings.ads1)
    			callback.intBmEm7();
        game.setScreen(new LearnCRScreen(game, callback));
    	}
    	else if(time > 0.5 && Gdx.input.isKeyPressed(Keys.MENU))
    	{
    		game.setScreen(new SettingsScreen(game, callback));
    	}
    }


    public void draw(float delta) {
        // Uses the GL20 interface held by Gdx.gl, so the clear goes to the current context.
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        
        batcher.setProjectionMatrix(guiCam.combined);
        // The background fills the screen, so it is drawn without blending in its own batch; the
        // second batch turns blending back on for the overlays.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
        batcher.end();
        
        batcher.enableBlending();
        batcher.begin();
        batcher.draw(Assets2.dsus, 357, 470, 128, 64);
        // The bmr label sits at y 662 with no bounds, so tapping it does nothing.
        batcher.draw(Assets2.bmr, 352, 470+192, 128, 64);
        batcher.draw(Assets2.c9, 357, 470+64, 128, 64);
        batcher.draw(Assets2.em7, 357, 470-64, 128, 64);
        batcher.draw(Assets2.fm, 352, 470+128, 128, 64);
        batcher.draw(Assets2.a7, 357, 470-128, 128, 64);
        batcher.draw(Assets2.b7, 357, 470-191, 128, 64);
        batcher.draw(Assets2.c7, 357, 470-255, 128, 64);
        batcher.draw(Assets2.d7, 352, 470-318, 128, 64);
        batcher.draw(Assets2.e7, 352, 470-382, 128, 64);
        
        // These images sit at fixed points over the string columns, e.g. x 5 to 69 overlaps the
        // first two columns.
        batcher.draw(Assets2.f0,5,420,64, 64);
        batcher.draw(Assets2.f2,200,190,64,64);
        
        batcher.draw(Assets2.f1,50,420,64, 64);
        batcher.draw(Assets2.f3,95,68,64,64);
        batcher.draw(Assets2.f4,145, 68,64,64);
        batcher.draw(Assets2.f1,235,420,64, 64);
        
        batcher.end();

	}


    @Override
    public void render(float delta) {
        // Input is handled before drawing, so a screen switch made in update still lets this
        // screen finish its draw for the frame.
        update(delta);
        draw(delta);

    }

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		// Only the batch is released here; the textures come from the asset classes and are not
		// disposed by this screen.
		batcher.dispose();
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void create() {
		
	}

	@Override
	public void render () {
	}
}
