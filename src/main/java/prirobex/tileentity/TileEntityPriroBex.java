/*
 * Holds one block's MMD display settings: file names, scale, speed, loop, offset and rotation. The
 * same NBT serves for saving, the description packet and the client's edit message, so the read
 * and write keys must match. Each tick it follows redstone power, and on the client it counts
 * ticks while powered, which the renderer turns into motion frames. On the client, loadModel
 * registers the files with MMDManager.
 */
package prirobex.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import prirobex.client.MMDManager;
import prirobex.packet.MessageTileEntity;
import prirobex.packet.PacketHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityPriroBex extends TileEntity
{
	private String modelFileName = "";
	private String motionFileName = "";
	/**
	 * rendering mirrors the block's redstone power; loaded tells the renderer whether a player was
	 * registered.
	 */
	public boolean rendering, loaded;
	@SideOnly(Side.CLIENT)
	public int renderCount;
	private double scale = 0.1d, speed = 1d;
	private double rotationYaw, rotationPitch, rotationRoll;
	private boolean loop, reverse;
	/**
	 * Extra render offset in blocks, added after centring on the block.
	 */
	public double xRender, yRender, zRender;

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		setModelFileName(nbt.func_74779_i("modelFile"));
		setMotionFileName(nbt.func_74779_i("motionFile"));
		setScale(nbt.func_74769_h("scale"));
		setSpeed(nbt.func_74769_h("speed"));
		// loaded is read from the tag, so a description packet replaces the client's value with
		// whatever the sender wrote.
		loaded = nbt.func_74767_n("loaded");
		setLoop(nbt.func_74767_n("loop"));
		setRenderPosition(nbt.func_74769_h("xRender"), nbt.func_74769_h("yRender"), nbt.func_74769_h("zRender"));
		setRotation(nbt.func_74769_h("yaw"), nbt.func_74769_h("pitch"), nbt.func_74769_h("roll"));
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74778_a("modelFile", getModelFileName());
		nbt.func_74778_a("motionFile", getMotionFileName());
		nbt.func_74780_a("scale", getScale());
		nbt.func_74780_a("speed", getSpeed());
		nbt.func_74757_a("loaded", loaded);
		nbt.func_74757_a("loop", isLoop());
		nbt.func_74780_a("xRender", xRender);
		nbt.func_74780_a("yRender", yRender);
		nbt.func_74780_a("zRender", zRender);
		nbt.func_74780_a("yaw", getRotationYaw());
		nbt.func_74780_a("pitch", getRotationPitch());
		nbt.func_74780_a("roll", getRotationRoll());
	}

	public String getMotionFileName()
	{
		return motionFileName;
	}

	public void setMotionFileName(String motionFileName)
	{
		this.motionFileName = motionFileName;
		// Every setter marks the tile dirty so the change is saved with the chunk.
		this.func_70296_d();
	}

	public String getModelFileName()
	{
		return modelFileName;
	}

	public void setModelFileName(String modelFileName)
	{
		this.modelFileName = modelFileName;
		this.func_70296_d();
	}

	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		boolean power = field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e);
		// The tile is marked dirty only when the power state flips, not on every tick.
		if (power != rendering)
		{
			rendering = power;
			func_70296_d();
		}
		// Only the client counts. Losing power pauses the counter without resetting it, so the
		// animation resumes from the same frame.
		if (rendering && field_145850_b.field_72995_K)
		{
			renderCount++;
		}
	}

	@SideOnly(Side.CLIENT)
	public void loadModel()
	{
		// loaded becomes true only if registration succeeds, which keeps the renderer from asking
		// for an unregistered player.
		loaded = MMDManager.instance.registerPlayer(modelFileName, motionFileName);
	}

	@SideOnly(Side.CLIENT)
	public void unloadModel()
	{
		loaded = false;
		// Resetting the counter makes the next load start the motion from frame 0.
		renderCount = 0;
	}

	public Packet func_145844_m()
	{
		NBTTagCompound nbtTagCompound = new NBTTagCompound();
		func_145841_b(nbtTagCompound);
		// The same tag is read back by onDataPacket on the client.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbtTagCompound);
	}

	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity pkt)
	{
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public AxisAlignedBB getRenderBoundingBox()
	{
		// The box is widened by 32 blocks each way, so a scaled or offset model stays drawn while
		// the block itself is off screen.
		return super.getRenderBoundingBox().func_72314_b(32d, 32d, 32d);
	}

	public double getScale()
	{
		return scale;
	}

	public void setScale(double scale)
	{
		this.scale = scale;
		func_70296_d();
	}

	public double getSpeed()
	{
		return speed;
	}

	public void setSpeed(double speed)
	{
		this.speed = speed;
		func_70296_d();
	}

	public void closeGui()
	{
		// All settings are sent to the server, which accepts them only if the sender is within 8
		// blocks.
		PacketHandler.INSTANCE.sendToServer(new MessageTileEntity(this));
	}

	public boolean isLoop()
	{
		return loop;
	}

	public void setLoop(boolean loop)
	{
		this.loop = loop;
		func_70296_d();
	}

	public void setRenderPosition(double x, double y, double z)
	{
		xRender = x;
		yRender = y;
		zRender = z;
		func_70296_d();
	}

	public double getRotationYaw()
	{
		return rotationYaw;
	}

	public double getRotationPitch()
	{
		return rotationPitch;
	}

	public double getRotationRoll()
	{
		return rotationRoll;
	}

	public void setRotation(double yaw, double pitch, double roll)
	{
		setRotationYaw(yaw);
		setRotationPitch(pitch);
		setRotationRoll(roll);
	}

	public void setRotationRoll(double rotationRoll)
	{
		this.rotationRoll = rotationRoll;
		func_70296_d();
	}

	public void setRotationPitch(double rotationPitch)
	{
		this.rotationPitch = rotationPitch;
		func_70296_d();
	}

	public void setRotationYaw(double rotationYaw)
	{
		this.rotationYaw = rotationYaw;
		func_70296_d();
	}
}
