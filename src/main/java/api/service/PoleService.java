/*
 * Spring bean named lampService that holds an injected AccessService and declares no methods.
 */
package api.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("lampService")
public class PoleService{


    @Autowired
    private AccessService accessService;

}
