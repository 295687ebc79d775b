// Stand-in: the game's start.
package net.minecraft.client.gui;

import java.lang.reflect.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.*;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import jp.nyatla.nymmd.MmdMotionPlayerGL;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

import prirobex.PriroBex;
import prirobex.client.MMDManager;
import prirobex.tileentity.TileEntityPriroBex;

public class Start {
	public static void main(String[] args) throws Exception {
		for (Field field : PriroBex.class.getFields()) {
			if (field.isAnnotationPresent(SidedProxy.class)) {
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		// Every @EventHandler method gets an FMLInitializationEvent on a new PriroBex instance,
		// whereas FML passes each handler only the event type it declares, on the single mod
		// instance.
		for (Method method : PriroBex.class.getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class)) {
				method.invoke(new PriroBex(), new FMLInitializationEvent());
			}
		}
		World server = new World(false), client = new World(true);
		server.client = client;
		EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
		serverPlayer.field_70163_u = 64;
		NetworkRegistry.INSTANCE.connection = new NetHandlerPlayServer(serverPlayer);
		Block block = GameRegistry.blocks.get("prirobex");
		for (World world : new World[] { server, client }) {
			world.func_147449_b(0, 64, 0, block);
			world.setPowered(0, 64, 0, true);
		}
		block.func_149727_a(client, 0, 64, 0, new EntityPlayer(client), 1, 0.5f, 1, 0.5f);
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		screen.func_73863_a(0, 0, 0);
		int ticks = 40;
		for (String arg : args) {
			if (arg.equals("loop")) {
				click(screen, "Loop");
			} else if (arg.startsWith("ticks=")) {
				ticks = Integer.parseInt(arg.substring(6));
			} else {
				type(screen, arg);
			}
		}
		click(screen, "Load");
		screen.func_73869_a((char) 27, 1);
		TileEntityPriroBex tileentity = (TileEntityPriroBex) client.func_147438_o(0, 64, 0);
		for (int tick = 1; tick <= ticks; tick++) {
			server.tick();
			client.tick();
			GL11.calls.clear();
			ClientRegistry.renderers.get(TileEntityPriroBex.class).func_147500_a(tileentity, -0.5, -1, 2.5, 0);
			MmdMotionPlayerGL player = MMDManager.instance.getPlayer(tileentity.getModelFileName(), tileentity.getMotionFileName());
			System.out.println("tick " + tick + ": renderCount " + tileentity.renderCount + ", frame " + (player == null ? "-" : player.frame) + ", GL " + GL11.calls);
		}
		NBTTagCompound nbt = new NBTTagCompound();
		server.func_147438_o(0, 64, 0).func_145841_b(nbt);
		System.out.println("server NBT: " + nbt);
	}

	public static void type(GuiScreen screen, String text) {
		for (int i = 0; i < 64; i++) {
			screen.func_73869_a('\b', 14);
		}
		for (char c : text.toCharArray()) {
			screen.func_73869_a(c, 0);
		}
		screen.func_73869_a('\t', 15);
	}

	public static void click(GuiScreen screen, String text) {
		for (GuiButton button : screen.field_146292_n) {
			if (button.field_146126_j.startsWith(text)) {
				screen.func_73864_a(button.field_146128_h + 1, button.field_146129_i + 1, 0);
			}
		}
	}
}
