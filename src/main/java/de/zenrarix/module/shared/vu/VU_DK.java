package de.zenrarix.module.shared.vu;

public class VU_DK extends VU {
}
