// Stand-in: Minecraft's NetworkManager.
package net.minecraft.network;

public class NetworkManager {}
