/*
 * Lets players shave layered snow one layer per left click: the plugin registers itself as a
 * listener, and the handler cancels the click and lowers the block's data value by one.
 */
package me.dravetor.snowremover;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SnowRemover extends JavaPlugin implements Listener {
	public void onEnable() {
		// Without this registration the handler below never receives events.
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
	}

	@EventHandler
	public void onBlockBreak(PlayerInteractEvent e) {
		if (e.getAction() != Action.LEFT_CLICK_BLOCK) 
			return;
		if (e.isCancelled())
			return;
		if (e.getClickedBlock().getType() != Material.SNOW) 
			return;
		// Data value 0 is left alone, so the click proceeds normally.
		if (e.getClickedBlock().getState().getData().getData() == 0)
			return;
		// Skipped when snow sits directly above.
		if (e.getClickedBlock().getLocation().add(0, 1, 0).getBlock().getType() == Material.SNOW)
			return;
		// Remove a single snow layer instead of the whole block
		e.setCancelled(true);
		// For example, data 3 becomes 2.
		e.getClickedBlock().setData((byte)(e.getClickedBlock().getState().getData().getData() - 1));
		e.getClickedBlock().getState().update();
	}
}
