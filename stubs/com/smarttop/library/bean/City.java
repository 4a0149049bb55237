/*
 * Stand-in for the address selector's city entry (com.smarttop.library.bean.City): its name.
 */
package com.smarttop.library.bean;

public class City {
    public String name;
}
