package de.zenrarix.module.shared.vu;

public class VU_AR extends VU {
}
