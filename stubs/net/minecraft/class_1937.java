// Stand-in for the game's world; method_8608 tells a client world.
package net.minecraft;

public record class_1937(boolean method_8608) {
}
