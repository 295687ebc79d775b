/*
 * Drives the mod end to end on the stub game. The mod is initialised once with a client proxy.
 * Before each test the block is placed at (1, 2, 3) in a server world and a client world and
 * activated in both, and only the client activation may open a GuiPriroBex. The tests then type
 * and click in that screen and check the client tile, the server tile's NBT and the registered
 * renderer's output.
 */
package prirobex.client.gui;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import prirobex.PriroBex;
import prirobex.client.*;
import prirobex.tileentity.TileEntityPriroBex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Start;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.*;
import org.lwjgl.opengl.GL11;

public class PriroBexTest
{
	private final World server = new World(false), client = new World(true);
	private TileEntityPriroBex serverTile, clientTile;
	private GuiPriroBex gui;

	@BeforeClass
	public static void loadMod()
	{
		// The proxy must be set before init, as Start.main does by reflection, so init registers
		// the client renderer that the renderer test fetches.
		PriroBex.proxy = new ClientProxy();
		new PriroBex().init(new FMLInitializationEvent());
	}

	@Before
	public void placeAndOpen()
	{
		NetworkRegistry.INSTANCE.connection = new NetHandlerPlayServer(new EntityPlayerMP(server));
		// Cleared so the check below sees only a screen opened by this placement, and the server
		// activation must leave it null.
		Minecraft.func_71410_x().field_71462_r = null;
		for (World world : new World[] { server, client })
		{
			world.func_147449_b(1, 2, 3, GameRegistry.blocks.get("prirobex"));
			assertTrue(GameRegistry.blocks.get("prirobex").func_149727_a(world, 1, 2, 3, null, 1, 0, 0, 0));
			assertEquals(world == client, Minecraft.func_71410_x().field_71462_r instanceof GuiPriroBex);
		}
		serverTile = (TileEntityPriroBex) server.func_147438_o(1, 2, 3);
		clientTile = (TileEntityPriroBex) client.func_147438_o(1, 2, 3);
		gui = (GuiPriroBex) Minecraft.func_71410_x().field_71462_r;
		gui.func_73863_a(0, 0, 0);
	}

	private void type(String... texts)
	{
		// Each Start.type ends with Tab, so successive texts fill successive fields, starting from
		// the one under (170, 9).
		gui.func_73864_a(170, 9, 0);
		for (String text : texts)
		{
			Start.type(gui, text);
		}
	}

	@Test
	public void initRegistersTheModsParts()
	{
		assertEquals(TileEntityPriroBex.class, GameRegistry.tileEntities.get("prirobex"));
	}

	@Test
	public void loadNeedsAValidModelAndMotion()
	{
		// Pairs of model and motion. Only the first, a PMD with a VMD, may load, and each later
		// failed load must leave loaded false even after that first success.
		String[] pairs = { "prirobex:test.pmd", "prirobex:test.vmd", "", "prirobex:test.vmd", "prirobex:missing.pmd", "prirobex:test.vmd", "prirobex:test.pmd", "prirobex:test.pmd" };
		for (int i = 0; i < pairs.length; i += 2)
		{
			type(pairs[i], pairs[i + 1]);
			Start.click(gui, "Load");
			assertEquals(i == 0, clientTile.loaded);
		}
	}

	@Test
	public void closingSendsTheFieldsToTheServer()
	{
		String name = "prirobex:models/a/long/folder/name/of/the/model.pmd";
		server.client = new World(true);
		server.client.func_147455_a(1, 2, 3, new TileEntityPriroBex());
		// Fields in order are model, motion, scale, speed, x, y and z offsets, yaw, pitch and
		// roll. The expected NBT shows the unparseable scale ending as 0.1.
		type(name, "b", "not a number", "2", "1", "2", "3", "4", "5", "6");
		Start.click(gui, "Loop");
		gui.func_73869_a((char) 27, 1);
		assertNull(Minecraft.func_71410_x().field_71462_r);
		NBTTagCompound nbt = new NBTTagCompound();
		serverTile.func_145841_b(nbt);
		assertEquals("{loaded=false, loop=true, modelFile=" + name + ", motionFile=b, pitch=5.0, roll=6.0, scale=0.1, speed=2.0, x=1, xRender=1.0, y=2, "
				+ "yRender=2.0, yaw=4.0, z=3, zRender=3.0}", nbt.toString());
		NBTTagCompound copy = new NBTTagCompound();
		server.client.func_147438_o(1, 2, 3).func_145841_b(copy);
		assertEquals(nbt.toString(), copy.toString());
		// A plain tile entity that fails on any NBT read, so closing the GUI must never load the
		// fields into a tile of another type.
		server.func_147455_a(1, 2, 3, new TileEntity()
		{
			@Override
			public void func_145839_a(NBTTagCompound nbt)
			{
				fail();
			}
		});
		clientTile.closeGui();
		server.func_147455_a(1, 2, 3, serverTile);
		// With the player at y 20, eighteen blocks above the tile, the loop change must not reach
		// the server tile.
		NetworkRegistry.INSTANCE.connection.field_147369_b.field_70163_u = 20;
		clientTile.setLoop(false);
		clientTile.closeGui();
		assertTrue(serverTile.isLoop());
	}

	@Test
	public void redstoneCountsTicksAndUnloadClearsThem()
	{
		// Only powered ticks count: two powered ticks and then one unpowered tick leave 2.
		client.setPowered(1, 2, 3, true);
		client.tick();
		client.tick();
		client.setPowered(1, 2, 3, false);
		client.tick();
		assertEquals(2, clientTile.renderCount);
		clientTile.loaded = true;
		Start.click(gui, "Unload");
		assertFalse(clientTile.loaded);
		assertEquals(0, clientTile.renderCount);
	}

	@Test
	public void rendererPlaysTheMotionWhereTheTileEntitySays()
	{
		type("prirobex:test.pmd", "prirobex:test.vmd", "0.5", "1", "1", "2", "3", "90", "45", "-30");
		Start.click(gui, "Load");
		// Rows are renderCount, speed, loop (1 on) and expected frame. A looping motion wraps (30
		// ticks forward gives 15), and a non-looping one stops at 30 going forward or at 0 going
		// backward.
		float[][] cases = { { 10, 1, 0, 15 }, { 30, 1, 1, 15 }, { 30, 1, 0, 30 }, { 10, -1, 1, 15 }, { 10, -1, 0, 0 } };
		for (float[] c : cases)
		{
			clientTile.renderCount = (int) c[0];
			clientTile.setSpeed(c[1]);
			clientTile.setLoop(c[2] == 1);
			GL11.calls.clear();
			ClientRegistry.renderers.get(TileEntityPriroBex.class).func_147500_a(clientTile, 10, 20, 30, 0);
			assertEquals(c[3], MMDManager.instance.getPlayer("prirobex:test.pmd", "prirobex:test.vmd").frame, 0.001);
		}
		// Translation is renderer position plus tile offset plus 0.5 on x and z and 1 on y: 10 + 1
		// + 0.5 = 11.5, 20 + 2 + 1 = 23, 30 + 3 + 0.5 = 33.5. Then come scale, yaw about Y, pitch
		// about X and roll about Z.
		assertEquals("[glPushMatrix[], glTranslated[11.5, 23.0, 33.5], glScaled[0.5, 0.5, 0.5], glRotated[90.0, 0.0, 1.0, 0.0], "
				+ "glRotated[45.0, 1.0, 0.0, 0.0], glRotated[-30.0, 0.0, 0.0, 1.0]]", GL11.calls.subList(0, 6).toString());
	}
}
