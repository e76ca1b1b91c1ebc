/*
 * A root command with id 1 whose only action, id 0, receives one particle message: type name,
 * position, velocity, a cloud flag and a box size. The action writes no payload of its own, so a
 * sent copy carries only the header 1, true, 0.
 */
package org.lantetra.manager.client.command;

import java.io.IOException;
import java.util.Random;

import org.lantetra.manager.client.MIHandler;

public class CmdParticle extends AbsMiniCommand {

	public CmdParticle() {
		super(null, 1, "");
	}

	@Override
	public void initChilds() {

	}

	@Override
	public void initActions() {
		this.addAction(new PARTICLEDATA());
	}

	@Override
	public void sendAction(int id) {

	}

	class PARTICLEDATA extends AbsMiniCommandAction {
		public String typeParticle = "";
		public double x, y, z, velX, velY, velZ;
		public boolean cloud;
		public float width, height;

		@Override
		public int getId() {
			return 0;
		}

		@Override
		public AbsMiniCommandAction clone() {
			return new PARTICLEDATA();
		}

		@Override
		public void initSend() {

		}

		@Override
		public void sendWrite() throws IOException {

		}

		@Override
		public void recieveRead() throws IOException {
			typeParticle = this.readStr();
			x = this.readDouble();
			y = this.readDouble();
			z = this.readDouble();
			velX = this.readDouble();
			velY = this.readDouble();
			velZ = this.readDouble();
			cloud = this.readBool();
			width = this.readFloat();
			height = this.readFloat();
		}

		@Override
		public void receive() {
			if (cloud) {
				Random rand = new Random();
				for (int i = 0; i < 20; i++) {
					double dx = rand.nextGaussian() * 0.02D;
					double dy = rand.nextGaussian() * 0.02D;
					double dz = rand.nextGaussian() * 0.02D;
					double spread = 10D;

					MIHandler.mc.f.a(this.typeParticle,
							this.x + rand.nextFloat() * this.width * 2.0F - this.width - dx * spread,
							this.y + rand.nextFloat() * this.height - dy * spread,
							this.z + rand.nextFloat() * this.width * 2.0F - this.width - dz * spread, dx, dy, dz);
				}
			} else {
				MIHandler.mc.g.a(this.typeParticle, this.x, this.y, this.z, this.velX, this.velY, this.velZ);
			}
		}
	}
}
