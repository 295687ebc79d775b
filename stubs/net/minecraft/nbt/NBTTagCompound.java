// Stand-in: Minecraft's NBT compound tag.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.TreeMap;

public class NBTTagCompound implements Serializable {
	private final TreeMap<String, Object> values = new TreeMap<>();

	public void func_74778_a(String key, String value) { values.put(key, value); }
	public String func_74779_i(String key) { return get(key, ""); }
	public void func_74780_a(String key, double value) { values.put(key, value); }
	public double func_74769_h(String key) { return get(key, 0d); }
	public void func_74757_a(String key, boolean value) { values.put(key, value); }
	public boolean func_74767_n(String key) { return get(key, false); }
	public void func_74768_a(String key, int value) { values.put(key, value); }
	public int func_74762_e(String key) { return get(key, 0); }

	/**
	 * A stored int read as a double gives 0 here; Minecraft converts numeric tags.
	 */
	private <T> T get(String key, T missing) {
		Object value = values.get(key);
		return missing.getClass().isInstance(value) ? (T) value : missing;
	}

	@Override
	public String toString() { return values.toString(); }
}
