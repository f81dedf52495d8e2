/*
 * Checks that OverlapTester counts the edges as inside: corners (0, 0) and (51, 800) hit, while
 * half a unit past the right or bottom edge misses.
 */
package com.obnetra.learnguitarchords;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

public class OverlapTesterTest {

	@Test
	public void edgesCountAsInsideAndAnythingBeyondDoesNot() {
		Rectangle e1 = new Rectangle(0, 0, 51, 800);
		assertTrue(OverlapTester.pointInRectangle(e1, 51, 800));
		assertTrue(OverlapTester.pointInRectangle(e1, 0, 0));
		assertFalse(OverlapTester.pointInRectangle(e1, 51.5f, 400));
		assertFalse(OverlapTester.pointInRectangle(e1, 20, -0.5f));
	}
}
