import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.*;
var main = new me.welsatix.enchantlevels.Main();
main.onEnable();
ItemStack sword() { var s = new ItemStack(Material.DIAMOND_SWORD); s.addUnsafeEnchantments(Map.of(Enchantment.DAMAGE_ALL, 5)); return s; }
var first = sword();
var event = new org.bukkit.event.inventory.PrepareAnvilEvent(new org.bukkit.entity.Player(50), new AnvilInventory(first, sword(), 45), first.clone());
main.getServer().getPluginManager().callEvent(event);
System.out.println(event.getResult().getItemMeta().getEnchants());
System.out.println(main.getServer().getBossBars().get(0).getTitle());
/exit
