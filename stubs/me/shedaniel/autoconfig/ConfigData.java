// Stand-in for AutoConfig's ConfigData: marks a class that AutoConfig can keep.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
