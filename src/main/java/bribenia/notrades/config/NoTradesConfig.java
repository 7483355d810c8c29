package bribenia.notrades.config;

import com.bribenia.brewerylib.config.ModConfig;

import java.util.ArrayList;
import java.util.List;

public class NoTradesConfig extends ModConfig {
    public boolean enableMod = true;
    // Default to true, allowing wandering traders by default.
    public boolean allowWanderingTrader = true;
    // Default to an empty list, meaning all villager professions are blocked by default.
    public List<String> allowedProfessions = new ArrayList<>();

    public NoTradesConfig() {
        super("bribenia_notrades");
    }

    @Override
    protected void copyFrom(ModConfig source) {
        if (source instanceof NoTradesConfig config) {
            this.enableMod = config.enableMod;
            this.allowWanderingTrader = config.allowWanderingTrader;
            // Copies into a fresh list, so later menu edits to this config never change the
            // source's list, or the reverse. A source of another type copies nothing.
            this.allowedProfessions = new ArrayList<>(config.allowedProfessions);
        }
    }
}
