/*
 * NPC entity on bld with icon display settings and a skin fetched from a URL. setSkinUrl starts a
 * background thread that downloads the image over HTTP, passes it through blu().a and hands it to
 * r().a. The calling thread meanwhile registers r() with the texture manager under e(b_()).
 */
package org.lantetra.manager.client;

import com.mojang.authlib.GameProfile;

import java.awt.image.BufferedImage;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import unnamed.afn;
import unnamed.azd;
import unnamed.bld;
import unnamed.blu;
import unnamed.bpx;

@SuppressWarnings({ "unused" })
public class MIEntityNpc extends bld {
	public int distanceDrawIcon = 16;
	public float preDistanceDraw = 100F;
	public boolean questDispo = false;
	public int idNpc = -1;
	public float colorR = 1f;
	public float colorG = 1f;
	public float colorB = 0f;
	public boolean isSuccessIcon = false;
	public String skinUrl = "";

	public MIEntityNpc(afn par1World, GameProfile profile, String skin, int distanceDrawIcon) {
		super(par1World, profile);
		setSkinUrl(skin);
		this.distanceDrawIcon = distanceDrawIcon;
	}

	public void setColorIcon(float colorR, float colorG, float colorB, boolean successIcon) {
		this.colorR = colorR;
		this.colorG = colorG;
		this.colorB = colorB;
		this.isSuccessIcon = successIcon;
	}

	public void setSkinUrl(String skinUrl) {
		// An empty or unchanged URL skips the download. The field is set before the thread starts
		// because run reads the field, not the argument.
		if (!skinUrl.isEmpty() && !skinUrl.equals(this.skinUrl)) {
			this.skinUrl = skinUrl;
			bpx textureManager = azd.A().N();
			Thread t = new Thread() {
				@Override
				public void run() {
					HttpURLConnection connection = null;
					try {
						// openConnection receives the Proxy returned by azd.A().M().
						connection = (HttpURLConnection) new URL(MIEntityNpc.this.skinUrl).openConnection(azd.A().M());
						connection.setDoInput(true);
						connection.setDoOutput(false);
						connection.connect();
						// Any status outside 2xx, such as 404 (404 / 100 = 4), abandons the
						// download; the finally block still disconnects.
						if (connection.getResponseCode() / 100 != 2) {
							return;
						}
						BufferedImage image = ImageIO.read(connection.getInputStream());
						image = new blu().a(image);
						MIEntityNpc.this.r().a(image);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (connection != null) {
							connection.disconnect();
						}
					}
				}
			};
			// Daemon, so a pending download does not keep the JVM running.
			t.setDaemon(true);
			t.setName("Skin downloader: " + skinUrl);
			t.start();
			textureManager.a(e(b_()), r());
		}
		// An empty argument also reaches this line, so it clears the stored URL without starting a
		// download.
		this.skinUrl = skinUrl;
	}
}
