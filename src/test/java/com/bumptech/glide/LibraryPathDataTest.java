/*
 * Robolectric tests of static helpers called through c_2: path data parsing, node copying, the
 * mapping of int codes to ImageView scale types, the main-thread check, list building, element
 * appending and module loading by class name. Each test calls the helpers directly and checks the
 * returned values or the exception's type, message and cause.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPathDataTest {

    @Test
    public void parsesCommandsExponentsAndRepeatedDots() {
        // Numbers split at a sign as well as at a comma, so L3-4 yields 3 and -4, while z carries
        // no parameters.
        R.f_2[] nodes = c_2.parsePathData("M1,2L3-4z");
        assertEquals(3, nodes.length);
        assertEquals('M', nodes[0].type);
        assertArrayEquals(new float[] {1f, 2f}, nodes[0].params, 0f);
        assertEquals('L', nodes[1].type);
        assertArrayEquals(new float[] {3f, -4f}, nodes[1].params, 0f);
        assertEquals('z', nodes[2].type);
        assertEquals(0, nodes[2].params.length);

        assertArrayEquals(new float[] {1e-5f, 2f}, c_2.parsePathData("M1e-5 2")[0].params, 0f);
        // A second dot starts a new number, so 1.5.5 reads as 1.5 followed by .5.
        assertArrayEquals(new float[] {1.5f, 0.5f}, c_2.parsePathData("M1.5.5")[0].params, 0f);

        // k copies every node with its own values.
        R.f_2[] copy = c_2.deepCopyNodes(nodes);
        assertNotSame(nodes[1].params, copy[1].params);
        assertArrayEquals(nodes[1].params, copy[1].params, 0f);
    }

    @Test
    public void badNumberKeepsTheParseErrorAsCause() {
        try {
            // A trailing minus has no digits, so the number fails to parse; the error quotes the
            // whole input and keeps the NumberFormatException as its cause.
            c_2.parsePathData("M1-");
            fail();
        } catch (RuntimeException e) {
            assertEquals("error in parsing \"M1-\"", e.getMessage());
            assertTrue(e.getCause() instanceof NumberFormatException);
        }
    }

    @Test
    public void scaleTypesAndMainThreadCheck() throws Exception {
        ImageView.ScaleType[] expected = {ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER,
                ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.CENTER};
        // Codes 4 and 7 both map to CENTER, so the mapping is not one to one.
        for (int code = 0; code < expected.length; code++) {
            assertSame(expected[code], c_2.scaleTypeOf(code));
        }

        // Robolectric runs the test on the main looper's thread, so this call passes, while the
        // same call on a new thread throws IllegalStateException.
        c_2.checkMainThread();
        AtomicReference<Throwable> error = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                c_2.checkMainThread();
            } catch (Throwable t) {
                error.set(t);
            }
        });
        worker.start();
        worker.join();
        assertTrue(error.get() instanceof IllegalStateException);
    }

    @Test
    public void listBuilderAppendAndModuleLoader() throws Exception {
        P4.c_2 builder = new P4.c_2();
        // An empty builder yields the static P4.c_2.B rather than itself, while a builder that has
        // had an element added is returned as it is.
        assertSame(P4.c_2.B, c_2.build(builder));
        P4.c_2 filled = new P4.c_2();
        filled.add("x");
        assertSame(filled, c_2.build(filled));
        assertTrue(filled.A);

        StringBuilder text = new StringBuilder();
        // null and a Character are written as their plain text, and 7 goes through the given
        // transform, which adds up to nullc<7>.
        c_2.appendElement(text, null, null);
        c_2.appendElement(text, 'c', null);
        c_2.appendElement(text, 7, value -> "<" + value + ">");
        assertEquals("nullc<7>", text.toString());

        try {
            // A missing class surfaces as an IllegalArgumentException wrapping
            // ClassNotFoundException, while a class that loads but is the wrong type fails with a
            // message naming GlideModule.
            c_2.parseModule("no.such.Module");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
        try {
            c_2.parseModule("java.lang.Object");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("Expected instanceof GlideModule"));
        }
    }
}
