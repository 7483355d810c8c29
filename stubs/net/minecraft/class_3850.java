// Stand-in for the game's villager data.
package net.minecraft;

public record class_3850(class_6880<class_3852> comp_3521) {
}
