// Stand-in for the game's wandering trader.
package net.minecraft;

public class class_3989 extends class_1297 {
}
