// Stand-in for the game's villager profession.
package net.minecraft;

public class class_3852 {
}
