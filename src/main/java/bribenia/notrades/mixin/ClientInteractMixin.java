package bribenia.notrades.mixin;

import bribenia.notrades.NoTrades;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_3989;
import net.minecraft.class_636;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies the same rules as the callback in NoTrades. It also returns early while CONFIG is still
 * unset.
 */
@Mixin(class_636.class)
public class ClientInteractMixin {

	// This mixin acts as a client-side failsafe. It prevents the client from even sending
	// the initial interaction packet to the server.
	@Inject(method = "method_2905(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
	private void preventTradeInteraction(class_1657 player, class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		if (NoTrades.CONFIG == null || !NoTrades.CONFIG.enableMod) {
			return;
		}

		if (entity instanceof class_1646 villager) {
			String professionId = class_7923.field_41195
					.method_10221(villager.method_7231().comp_3521().comp_349()).toString();

			// Setting a return value at HEAD cancels the original method, so an allowed profession
			// simply falls through to it.
			if (!NoTrades.CONFIG.allowedProfessions.contains(professionId)) {
				// This profession is not allowed, block the interaction immediately on the client.
				cir.setReturnValue(class_1269.field_5814);
			}
		}

		// Also block if the entity is a Wandering Trader and not allowed.
		if (entity instanceof class_3989 && !NoTrades.CONFIG.allowWanderingTrader) {
			cir.setReturnValue(class_1269.field_5814);
		}
	}
}
