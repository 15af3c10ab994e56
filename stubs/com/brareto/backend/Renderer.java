// Stand-in for the drawing model behind the app's backend: draws a plain picture for a prompt and size
// (colours taken from the prompt's words, the prompt written on it) and encodes it as PNG.
package com.brareto.backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class Renderer {
    private Renderer() {
    }

    public static byte[] draw(String prompt, int width, int height) {
        System.setProperty("java.awt.headless", "true");
        String text = prompt == null ? "" : prompt;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int hash = text.hashCode();
        Color top = Color.getHSBColor((hash & 0xff) / 255f, 0.55f, 0.95f);
        Color bottom = Color.getHSBColor(((hash >> 8) & 0xff) / 255f, 0.7f, 0.45f);
        g.setPaint(new GradientPaint(0, 0, top, width, height, bottom));
        g.fillRect(0, 0, width, height);
        String[] words = text.split("[\\s,，]+");
        for (int i = 0; i < words.length; i++) {
            int h = words[i].hashCode();
            g.setColor(new Color(Color.HSBtoRGB((h & 0xff) / 255f, 0.6f, 1f) & 0x00ffffff | 0x88000000, true));
            int r = Math.max(8, Math.min(width, height) / (3 + i % 4));
            g.fillOval(Math.floorMod(h, width) - r / 2, Math.floorMod(h >> 11, height) - r / 2, r, r);
        }
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, width / 20)));
        g.drawString(text.length() > 40 ? text.substring(0, 40) : text, width / 20, height - height / 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
