// Stand-in for the NGA ad SDK: the controller of a ready ad.
package cn.sirius.nga.properties;

public interface NGAdController {
}
