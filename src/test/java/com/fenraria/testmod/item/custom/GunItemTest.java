/*
 * Drives the mod's guns through the client key bindings and a test server level, checking firing,
 * ammo counts, sounds, particles, cooldowns, stats, reloading, bullet flight and hits, the ammo
 * bar and tooltip, and that a held gun blocks using blocks and entities. Each test gets a fresh
 * level and a player at 0.5, 64, 0.5, who is also the client's player, and the gun under test goes
 * in inventory slot 0. Keys are pressed by marking them down and running client ticks with a level
 * tick after each, so bullets fly and cooldowns run down between ticks.
 */
package com.fenraria.testmod.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenraria.testmod.TestModClient;
import com.fenraria.testmod.block.ModBlocks;
import com.fenraria.testmod.component.ModDataComponents;
import com.fenraria.testmod.entity.custom.BulletProjectileEntity;
import com.fenraria.testmod.item.ModItems;
import com.fenraria.testmod.sound.ModSounds;

import example.ModHost;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GunItemTest {
    private ServerLevel level;
    private Player player;

    @BeforeAll
    static void start() throws Exception {
        ModHost.run();
    }

    @BeforeEach
    void joinWorld() {
        level = new ServerLevel(1L);
        player = new Player(level, "shooter");
        player.setPos(0.5D, 64.0D, 0.5D);
        level.addFreshEntity(player);
        // Key handling runs on the client side, so the client must see this same player object for
        // presses to act on the guns.
        Minecraft.getInstance().player = player;
    }

    /**
     * Returns the stack it put in, and tests read LOADED_AMMO back from it after firing or
     * reloading.
     */
    private ItemStack hold(Item gun, int rounds) {
        ItemStack stack = new ItemStack(gun);
        stack.set(ModDataComponents.LOADED_AMMO, rounds);
        player.getInventory().setItem(0, stack);
        return stack;
    }

    /** Holds the key down for {@code ticks} client ticks, the level ticking after each. */
    private void holdKey(KeyMapping key, int ticks) {
        key.setDown(true);
        for (int i = 0; i < ticks; i++) {
            Minecraft.getInstance().tick();
            level.tick();
        }
        // The extra client tick after release lets the client see the key up before the next press
        // starts.
        key.setDown(false);
        Minecraft.getInstance().tick();
    }

    private void useKey(int ticks) {
        holdKey(Minecraft.getInstance().options.keyUse, ticks);
    }

    private List<BulletProjectileEntity> bullets() {
        // Bullets are found by scanning every entity in the level, so a test that discards bullets
        // ticks the level before counting again.
        return level.getAllEntities().stream().filter(BulletProjectileEntity.class::isInstance)
                .map(BulletProjectileEntity.class::cast).toList();
    }

    @Test
    void useKeyShootsOneRoundWithSoundParticlesCooldownOnEveryGunAndStat() {
        ItemStack revolver = hold(ModItems.REVOLVERITEM, 6);
        ItemStack rifle = new ItemStack(ModItems.RIFLEITEM);
        player.getInventory().setItem(5, rifle);
        player.getInventory().setOffhand(new ItemStack(ModItems.SHOTGUNITEM));

        useKey(1);

        assertEquals(1, bullets().size());
        assertEquals(4.0D, bullets().getFirst().getBaseDamage());
        assertEquals(5, revolver.get(ModDataComponents.LOADED_AMMO));
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.REVOLVER_SHOOT));
        assertEquals(List.of(ParticleTypes.SMOKE, ParticleTypes.FLAME, ParticleTypes.CRIT),
                level.particles.stream().map(ServerLevel.SentParticles::type).toList());
        assertEquals(1, player.getStats().getValue(Stats.ITEM_USED.get(ModItems.REVOLVERITEM)));
        // The rifle in slot 5 and the shotgun in the offhand are on cooldown too, though neither
        // fired, so a shot cools down every gun the player carries.
        assertTrue(player.getCooldowns().isOnCooldown(rifle));
        assertTrue(player.getCooldowns().isOnCooldown(player.getOffhandItem()));
        // These 14 level ticks plus the one inside useKey make 15 in all, and by then the
        // revolver's cooldown must be over.
        for (int i = 1; i < 15; i++) {
            level.tick();
        }
        assertFalse(player.getCooldowns().isOnCooldown(revolver));
    }

    @Test
    void shotgunFiresEightBulletsForOneShell() {
        // Two shells and one press give eight bullets but use only one shell, so pellets are
        // counted per shot, not per round.
        ItemStack shotgun = hold(ModItems.SHOTGUNITEM, 2);
        useKey(1);
        assertEquals(8, bullets().size());
        assertEquals(1, shotgun.get(ModDataComponents.LOADED_AMMO));
    }

    @Test
    void emptyGunClicksAndCreativeFiresWithoutRounds() {
        hold(ModItems.REVOLVERITEM, 0);
        useKey(1);
        assertTrue(bullets().isEmpty());
        // An empty gun spawns nothing, and its last sound must be the empty click.
        assertEquals(ModSounds.REVOLVER_EMPTY, level.sounds.getLast().sound());

        // The rifle was not carried when the revolver clicked, so it has no cooldown.
        player.getAbilities().instabuild = true;
        ItemStack creative = hold(ModItems.RIFLEITEM, 0);
        useKey(1);
        assertEquals(1, bullets().size());
        // The count stays 0, so a creative shot takes no round rather than going negative.
        assertEquals(0, creative.get(ModDataComponents.LOADED_AMMO));
    }

    @Test
    void holdingUseFiresTheSemiAutomaticEveryThreeTicksAndTheRevolverOnce() {
        // Forty rounds keep the gun from running dry during the hold.
        hold(ModItems.AUTOMATICGUNITEM, 40);
        // Seven held ticks at one shot every three ticks give shots on ticks 1, 4 and 7, which is
        // three bullets.
        useKey(7);
        assertEquals(3, bullets().size());

        // The bullets are discarded and the level ticked once so that they are gone before the
        // revolver's bullets are counted.
        bullets().forEach(BulletProjectileEntity::discard);
        level.tick();
        hold(ModItems.REVOLVERITEM, 6);
        // Twenty held ticks still give one revolver bullet, because it fires only once per press.
        useKey(20);
        assertEquals(1, bullets().size());
    }

    private void reloadKey() {
        // Presses the mod's reload binding for a single client tick.
        holdKey(TestModClient.RELOAD_KEY, 1);
    }

    @Test
    void reloadKeyLoadsWhatIsMissingFromTheInventoryFirstThenWaitsForTheCooldown() {
        // Two of six rounds are loaded, so four are missing. They come out of slot 3's ten,
        // leaving six, while the offhand's five stay untouched, so the inventory slot is drawn on
        // before the offhand.
        ItemStack revolver = hold(ModItems.REVOLVERITEM, 2);
        player.getInventory().setItem(3, new ItemStack(ModItems.MEDIUM_AMMO, 10));
        player.getInventory().setOffhand(new ItemStack(ModItems.MEDIUM_AMMO, 5));
        reloadKey();
        assertEquals(6, revolver.get(ModDataComponents.LOADED_AMMO));
        assertEquals(6, player.getInventory().getItem(3).getCount());
        assertEquals(5, player.getOffhandItem().getCount());
        assertEquals(ModSounds.REVOLVER_RELOAD, level.sounds.getLast().sound());

        // Emptying the gun right after the reload and pressing again loads nothing, because the
        // reload left the revolver on cooldown.
        revolver.set(ModDataComponents.LOADED_AMMO, 0);
        reloadKey();
        assertEquals(0, revolver.get(ModDataComponents.LOADED_AMMO));
    }

    @Test
    void reloadTakesOnlyWhatIsCarriedAndClicksWhenNoneOrFull() {
        // With 1 round in slot 3 and 2 in the offhand, the empty revolver takes all 3 carried
        // rounds and both stacks end empty, so a reload draws from several stacks and stops at
        // what is carried.
        ItemStack revolver = hold(ModItems.REVOLVERITEM, 0);
        player.getInventory().setItem(3, new ItemStack(ModItems.MEDIUM_AMMO, 1));
        player.getInventory().setOffhand(new ItemStack(ModItems.MEDIUM_AMMO, 2));
        reloadKey();
        assertEquals(3, revolver.get(ModDataComponents.LOADED_AMMO));
        assertTrue(player.getInventory().getItem(3).isEmpty());
        assertTrue(player.getOffhandItem().isEmpty());

        // Fifty level ticks let the reload cooldown run out, so the next press is judged only on
        // ammo.
        for (int i = 0; i < 50; i++) {
            level.tick();
        }
        // With no rounds left to carry, the press clicks, loads nothing and starts no cooldown.
        reloadKey();
        assertEquals(3, revolver.get(ModDataComponents.LOADED_AMMO));
        assertEquals(ModSounds.REVOLVER_EMPTY, level.sounds.getLast().sound());
        assertFalse(player.getCooldowns().isOnCooldown(revolver));

        // A full gun clicks the same way and leaves the four carried rounds alone.
        revolver.set(ModDataComponents.LOADED_AMMO, 6);
        player.getInventory().setItem(3, new ItemStack(ModItems.MEDIUM_AMMO, 4));
        reloadKey();
        assertEquals(4, player.getInventory().getItem(3).getCount());
        assertEquals(ModSounds.REVOLVER_EMPTY, level.sounds.getLast().sound());
        assertFalse(player.getCooldowns().isOnCooldown(revolver));
    }

    @Test
    void bulletHurtsTheFirstLivingEntityAsTheShooterAndCannotBePickedUp() {
        // The target stands six blocks along z from the shooter, in the bullet's path.
        Player target = new Player(level, "target");
        target.setPos(0.5D, 64.0D, 6.5D);
        level.addFreshEntity(target);
        hold(ModItems.REVOLVERITEM, 6);
        useKey(1);
        BulletProjectileEntity bullet = bullets().getFirst();
        // Touching its own shooter must not remove the bullet, so it cannot be picked up.
        bullet.playerTouch(player);
        assertFalse(bullet.isRemoved());
        // Five ticks give the bullet time to cross the six blocks and hit.
        for (int i = 0; i < 5; i++) {
            level.tick();
        }
        // 16 is the base damage of 4 taken once from a player's usual 20 health.
        assertEquals(16.0F, target.getHealth());
        // The hit is credited to the shooter, not to the bullet.
        assertEquals(player, target.getLastHurtByMob());
        assertTrue(bullets().isEmpty());
    }

    @Test
    void bulletSmokesAndVanishesOnABlock() {
        // The stone is at z 4 and one block above the shooter's feet, at about eye height, so the
        // bullet reaches it within three ticks.
        level.setBlockAndUpdate(new BlockPos(0, 65, 4), Blocks.STONE.defaultBlockState());
        hold(ModItems.REVOLVERITEM, 6);
        useKey(1);
        // The firing particles are cleared so that only those from the impact are compared.
        level.particles.clear();
        for (int i = 0; i < 3; i++) {
            level.tick();
        }
        assertTrue(bullets().isEmpty());
        // A block hit sends one smoke and then one large smoke, and removes the bullet.
        assertEquals(List.of(ParticleTypes.SMOKE, ParticleTypes.LARGE_SMOKE),
                level.particles.stream().map(ServerLevel.SentParticles::type).toList());
    }

    @Test
    void ammoBarAndTooltipFollowTheLoadedRounds() {
        ItemStack revolver = new ItemStack(ModItems.REVOLVERITEM);
        // A fresh revolver shows no bar and only one tooltip line.
        assertFalse(revolver.isBarVisible());
        assertEquals(1, tooltip(revolver).size());

        revolver.set(ModDataComponents.LOADED_AMMO, 3);
        assertTrue(revolver.isBarVisible());
        // Three of six rounds is half of the vanilla 13-pixel bar, 6.5, shown as 7.
        assertEquals(7, revolver.getBarWidth());
        assertEquals(0x00FF00, revolver.getBarColor());
        // The second tooltip line gives loaded rounds over capacity, in Spanish.
        assertEquals("Munición: 3 / 6", tooltip(revolver).get(1).getString());

        revolver.set(ModDataComponents.LOADED_AMMO, 0);
        // At zero rounds the bar hides, but the ammo line still reads 0 / 6.
        assertFalse(revolver.isBarVisible());
        assertEquals("Munición: 0 / 6", tooltip(revolver).get(1).getString());
    }

    private List<Component> tooltip(ItemStack stack) {
        // Tooltip lines for this player, with an empty context and the normal, non-advanced flag.
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL);
    }

    @Test
    void aGunInHandCancelsUsingBlocksAndEntities() {
        // A gun workbench one block in front of the shooter provides a block that opens a menu
        // when used.
        BlockPos pos = new BlockPos(0, 64, 1);
        level.setBlockAndUpdate(pos, ModBlocks.GUN_WORKBENCH.defaultBlockState());
        BlockHitResult hit = new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false);
        Player other = new Player(level, "other");

        hold(ModItems.REVOLVERITEM, 6);
        // With a gun in hand, using the item, using the workbench and interacting with another
        // player all fail, and no menu opens.
        assertEquals(InteractionResult.FAIL, ModItems.REVOLVERITEM.use(level, player, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.FAIL, player.gameMode.useItemOn(level, InteractionHand.MAIN_HAND, hit));
        assertNull(player.containerMenu);
        assertEquals(InteractionResult.FAIL, player.interactOn(other, InteractionHand.MAIN_HAND));

        // With the hand emptied, the same workbench use succeeds and the player interaction
        // passes, so the FAIL results come from the gun alone.
        player.getInventory().setItem(0, ItemStack.EMPTY);
        assertEquals(InteractionResult.SUCCESS, player.gameMode.useItemOn(level, InteractionHand.MAIN_HAND, hit));
        assertEquals(InteractionResult.PASS, player.interactOn(other, InteractionHand.MAIN_HAND));
    }
}
